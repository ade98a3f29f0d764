/*
 * Opens a URL in a Custom Tab by binding a provider, starting a trampoline activity and launching
 * the tab from it, and reports the outcome as futures. launch reserves the single currentAttempt
 * slot under currentAttemptLock, binds with effectiveBindParams, then moves to the main thread to
 * open ProxyActivity. The trampoline listener either fails the attempt or calls launchOnProxy,
 * which completes resultFuture with a LaunchSession. The navigation listener added in the
 * constructor completes openedFuture on the first Shown event. clearAttempt releases the slot and
 * completes closedFuture when the attempt fails or the trampoline closes. The static helpers
 * forward to the same private methods.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

/**
 * Launches a URL in a Custom Tab through a {@link ProxyActivity} trampoline.
 *
 * <p>One {@link CustomTabsLauncher} instance handles at most one in-flight launch. A {@link #launch} call:
 * <ol>
 *   <li>binds a Custom Tabs provider with {@code effectiveBindParams};</li>
 *   <li>opens the {@link ProxyActivity} trampoline on the main thread;</li>
 *   <li>launches the Custom Tab from the trampoline activity, restricted to the bound provider's package;</li>
 *   <li>resolves a {@link LaunchSession} whose opened future completes on the {@code Shown} navigation event;</li>
 *   <li>closing the session completes the closed future and finishes the trampoline.</li>
 * </ol>
 */
@AnyThread
final class CustomTabsLauncher extends BrowserLauncher {

    /**
     * Per-launch state.
     * <ul>
     *   <li>{@code resultFuture} — completed once with the launch outcome
     *       (left = launch error, right = launch session).</li>
     *   <li>{@code openedFuture} — completed on the first {@code Shown} navigation event.</li>
     *   <li>{@code closedFuture} — completed when the attempt is cleared or its session is closed.</li>
     * </ul>
     */
    public static final class Attempt {

        final CompletableFuture<Either<Error, LaunchSession>> resultFuture;

        final CompletableFuture<Unit> openedFuture;

        final CompletableFuture<Unit> closedFuture;

        /**
         * Takes the three futures as created by launch; the opened and closed futures are the same
         * instances later handed to LaunchSession, so completing them here is what session holders
         * observe.
         */
        public Attempt(final CompletableFuture<Either<Error, LaunchSession>> resultFuture,
                       final CompletableFuture<Unit> openedFuture,
                       final CompletableFuture<Unit> closedFuture) {
            this.resultFuture = resultFuture;
            this.openedFuture = openedFuture;
            this.closedFuture = closedFuture;
        }
    }

    /**
     * The config's bind params rebuilt with this launcher's navigation listener appended; built
     * once in the constructor and reused for every bind.
     */
    private final CustomTabsBinding.BindParams effectiveBindParams;

    /**
     * bind is called on this once per accepted launch.
     */
    private final CustomTabsBinding binding;

    private final CustomTabsLauncherConfig config;

    /**
     * Passed to FutureUtils as the executor for the bind continuations; may be null.
     */
    @Nullable
    private final ExecutorService executorService;

    /**
     * Guards currentAttempt, and makes reading the slot and completing openedFuture in
     * onNavigationEvent a single step.
     */
    private final Object currentAttemptLock = new Object();

    /**
     * The at-most-one in-flight attempt reservation. Set by {@link #launch(Activity, Uri)} before
     * async work starts and cleared by {@link #clearAttempt(Attempt)}.
     */
    @GuardedBy("currentAttemptLock")
    @Nullable
    private Attempt currentAttempt;

    private CustomTabsLauncher(final CustomTabsBinding binding,
                               final CustomTabsLauncherConfig config,
                               @Nullable final ExecutorService executorService) {
        this.binding = binding;
        this.config = config;
        this.executorService = executorService;
        // Passes this::onNavigationEvent so that every bind made by this launcher reports
        // navigation events back to whichever attempt is current.
        this.effectiveBindParams = buildEffectiveBindParams(config.getBindParams(),
                this::onNavigationEvent);
    }

    /**
     * Binds a Custom Tabs provider and opens {@code uri} in a Custom Tab.
     *
     * <p>At most one launch may be in flight per launcher. A second call while an attempt is
     * in-flight is rejected; a later call after settlement is accepted.
     *
     * @param activity the activity used to open the trampoline
     * @param uri      the URL to open
     * @return a future of the launch outcome — left on error or right with the {@link LaunchSession}
     */
    @Override
    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, LaunchSession>> launch(@NonNull final Activity activity,
                                                                  @NonNull final Uri uri) {
        // The futures are created before taking the lock, so the critical section only checks and
        // sets the slot.
        final CompletableFuture<Either<Error, LaunchSession>> resultFuture = FutureUtils.deferred();
        final CompletableFuture<Unit> openedFuture = FutureUtils.deferred();
        final CompletableFuture<Unit> closedFuture = FutureUtils.deferred();
        final var attempt = new Attempt(resultFuture, openedFuture, closedFuture);
        synchronized (currentAttemptLock) {
            // A rejected call returns its own already-failed future and leaves the in-flight
            // attempt and its futures untouched; nothing is bound.
            if (currentAttempt != null) {
                Logger.warnD("[CustomTabsLauncher] launch() rejected (cause=another launch in flight)");
                return FutureUtils.completedAsLeft(Error.of("Another launch is already in flight on this launcher"));
            }
            // Reserving before bind means a concurrent call from another thread sees the slot
            // taken even while binding is still pending.
            currentAttempt = attempt;
        }
        Logger.debug("[CustomTabsLauncher] launch() reserved (url_scheme=%s)", uri.getScheme());

        final var bind = binding.bind(effectiveBindParams);
        // Any exception from the bind future becomes a left via toBindError, so both failure kinds
        // reach handleBindFailed; a bound provider is moved to the main thread because
        // ProxyActivity.open and launchUrl run there.
        FutureUtils.voidFold(
            FutureUtils.recoverAsLeft(bind, CustomTabsLauncher::toBindError, executorService),
            (bindError) -> handleBindFailed(attempt, bindError),
            (boundProvider) -> MainThreadScheduler.schedule(
                (Runnable) () -> openProxyAndLaunch(activity, uri, boundProvider, attempt)
            ),
            executorService
        );

        // Settles later: left on a bind, trampoline or launch failure, or when the trampoline
        // closes first; right once launchUrl returns without throwing.
        return attempt.resultFuture;
    }

    /**
     * Starts the launch from a host {@link Fragment}.
     *
     * @param fragment the host {@link Fragment} whose {@link FragmentActivity} opens the trampoline
     * @param url      the URL to open
     * @return a future of the launch outcome — left on error or right with the {@link LaunchSession}
     */
    @Override
    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, LaunchSession>> launch(@NonNull final Fragment fragment, @NonNull final Uri url) {
        final FragmentActivity activity;
        try {
            // requireActivity throws IllegalStateException when the fragment is detached; that
            // case returns a failed future without reserving the launcher slot.
            activity = fragment.requireActivity();
        } catch (final IllegalStateException e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Fragment is not attached to an Activity"));
        }
        return launch(activity, url);
    }

    /**
     * Static entry to openProxyAndLaunch for callers that hold the launcher as an argument; it
     * must run on the main thread, like the method it calls.
     */
    @MainThread
    static void launchViaProxy(@NonNull final Activity activity,
                               @NonNull final Uri uri,
                               @NonNull final CustomTabsBinding.BoundProvider boundProvider,
                               @NonNull final Attempt attempt,
                               @NonNull final CustomTabsLauncher launcher) {
        launcher.openProxyAndLaunch(activity, uri, boundProvider, attempt);
    }

    @MainThread
    private void openProxyAndLaunch(@NonNull final Activity activity,
                                    @NonNull final Uri uri,
                                    @NonNull final CustomTabsBinding.BoundProvider boundProvider,
                                    @NonNull final Attempt attempt) {
        // The listener can see two callbacks: opened, with the trampoline or an error, and later
        // closed; closed is what releases the reservation after a successful launch.
        ProxyActivity.open(activity, new ProxyActivity.IListener() {
            @Override
            public void onProxyActivityOpened(@NonNull final Either<Error, Activity> result) {
                try {
                    // Left fails the attempt and right launches the tab from the trampoline; the
                    // catch covers exceptions thrown out of either branch so the result future
                    // still settles.
                    result.voidFold(
                        (error) -> reportTrampolineFailure(attempt, error),
                        (trampoline) -> launchFromTrampoline(uri, boundProvider, attempt, trampoline)
                    );
                } catch (Exception exception) {
                    Logger.warnD(exception, "[CustomTabsLauncher] Failed to handle the trampoline opening");
                    failAttempt(attempt, Error.of(exception, "Failed to handle the trampoline opening"));
                }
            }

            @Override
            public void onProxyActivityClosed(@Nullable final ProxyActivity.Result result) {
                // Clearing first completes closedFuture and frees the slot for the next launch,
                // whatever state the attempt reached.
                clearAttempt(attempt);
                // After a successful launch resultFuture is already right and only closedFuture
                // changes; otherwise the trampoline went away before launchUrl ran and the launch
                // is reported as failed.
                if (!attempt.resultFuture.isDone()) {
                    Logger.warnD("[CustomTabsLauncher] Trampoline closed before the Custom Tab launched");
                    FutureUtils.completeAsLeft(
                        attempt.resultFuture,
                        Error.of("Trampoline activity closed before the Custom Tab launched")
                    );
                }
            }

            // Both helpers forward to the static methods of the outer class, passing the outer
            // instance.
            private void reportTrampolineFailure(final Attempt attempt,
                                                 final Error error) {
                CustomTabsLauncher.reportTrampolineFailure(CustomTabsLauncher.this, attempt, error);
            }

            private void launchFromTrampoline(final Uri uri,
                                              final CustomTabsBinding.BoundProvider boundProvider,
                                              final Attempt attempt,
                                              final Activity trampoline) {
                CustomTabsLauncher.launchFromTrampoline(CustomTabsLauncher.this, uri, boundProvider, attempt, trampoline);
            }
        });
    }

    @MainThread
    private void launchOnProxy(@NonNull final Activity activity,
                               @NonNull final Uri url,
                               @NonNull final CustomTabsBinding.BoundProvider session,
                               @NonNull final Attempt attempt) {
        // Builds the intent on the bound provider's session, so the tab is tied to the session
        // made by this bind.
        final var customTabsIntent = buildCustomTabsIntent(session.getSession());
        // Pins the intent to the bound provider so the tab opens in that package rather than in a
        // browser chosen by the system; the provider's toString is used as the package name.
        customTabsIntent.intent.setPackage(session.getProvider().toString());
        try {
            customTabsIntent.launchUrl(activity, url);
        } catch (final ActivityNotFoundException | SecurityException e) {
            Logger.warnD(e, "[CustomTabsLauncher] Failed to launch the Custom Tab (provider=%s)",
                session.getProvider());
            failAttempt(attempt, Error.of(e, "Failed to launch the Custom Tab"));
            activity.finish();
            return;
        }

        /* Closing the session completes the closed future and finishes the trampoline. */
        final var launchSession = LaunchSession.of(attempt.openedFuture, attempt.closedFuture,
                () -> closeAttempt(attempt, activity));
        // Right is set only after launchUrl returned without throwing.
        FutureUtils.completeAsRight(attempt.resultFuture, launchSession);
    }

    static Error toBindError(final Throwable throwable) {
        // Keeps the original throwable attached as the cause.
        return Error.of(throwable, "Custom Tabs binding failed unexpectedly");
    }

    private void handleBindFailed(final Attempt attempt,
                                          final Error bindFailure) {
        Logger.warnD("[CustomTabsLauncher] Bind failed (cause=%s)", bindFailure);
        // Reference comparison: the NO_PROVIDERS_AVAILABLE sentinel is passed through unchanged so
        // callers can still match it by identity; any other error is wrapped with its text in the
        // message.
        final var error = bindFailure == CustomTabsBinding.NO_PROVIDERS_AVAILABLE
            ? bindFailure
            : Error.of("Failed to bind a Custom Tabs provider (cause=%s)", bindFailure);
        failAttempt(attempt, error);
    }

    private void onNavigationEvent(final CustomTabsNavigationEvent event) {
        // Other event types are ignored by this launcher; only the configured listeners act on
        // them.
        if (!(event instanceof CustomTabsNavigationEvent.Shown)) {
            return;
        }
        synchronized (currentAttemptLock) {
            final var attempt = currentAttempt;
            // Ignored when no attempt is reserved, when it is already closed, or after the first
            // Shown, so later show and hide cycles do not re-complete the future.
            if (attempt == null || attempt.closedFuture.isDone() || attempt.openedFuture.isDone()) {
                return;
            }
            attempt.openedFuture.complete(Unit.getInstance());
        }
    }

    private void clearAttempt(final Attempt attempt) {
        synchronized (currentAttemptLock) {
            // The identity check keeps a late clear of an old attempt from freeing a slot that a
            // newer launch now holds.
            if (currentAttempt == attempt) {
                currentAttempt = null;
            }
            // Idempotent, because clearAttempt runs from failAttempt and again from
            // onProxyActivityClosed for the same attempt.
            if (!attempt.closedFuture.isDone()) {
                attempt.closedFuture.complete(Unit.getInstance());
            }
        }
    }

    private void failAttempt(final Attempt attempt,
                             final Error error) {
        // The slot is released before the result completes, so code reacting to the failure can
        // start a new launch without being rejected.
        clearAttempt(attempt);
        FutureUtils.completeAsLeft(attempt.resultFuture, error);
    }

    private void closeAttempt(final Attempt attempt,
                              final Activity activity) {
        // Idempotent; it completes closedFuture but leaves the slot reserved until the trampoline
        // reports closed through onProxyActivityClosed.
        if (!attempt.closedFuture.isDone()) {
            Logger.debug("[CustomTabsLauncher] Close requested; finishing trampoline");
            attempt.closedFuture.complete(Unit.getInstance());
            // finish is posted to the main thread because the session's close action may be called
            // from any thread.
            MainThreadScheduler.schedule((Runnable) activity::finish);
        }
    }

    private CustomTabsIntent buildCustomTabsIntent(final CustomTabsSession session) {
        final var intentBuilder = new CustomTabsIntent.Builder(session);
        // Color scheme params are set only when at least one color is configured, so the
        // provider's defaults otherwise stay in place; with a single color configured the other
        // stays unset.
        if (config.getToolbarColor().isPresent() || config.getNavigationBarColor().isPresent()) {
            final var colors = new CustomTabColorSchemeParams.Builder();
            config.getToolbarColor().ifPresent(colors::setToolbarColor);
            config.getNavigationBarColor().ifPresent(colors::setNavigationBarColor);
            intentBuilder.setDefaultColorSchemeParams(colors.build());
        }
        // Share state is always set explicitly, on or off, from the config.
        intentBuilder.setShareState(
            config.isShareEnabled() ? CustomTabsIntent.SHARE_STATE_ON : CustomTabsIntent.SHARE_STATE_OFF
        );
        return intentBuilder.build();
    }

    private static CustomTabsBinding.BindParams buildEffectiveBindParams(final CustomTabsBinding.BindParams bindParams,
                                                                         final CustomTabsBinding.INavigationEventListener navigationEventListener) {
        // Copies only the listeners and the timeout from the config params, with this launcher's
        // listener added after the configured ones.
        final var paramsBuilder = CustomTabsBinding.BindParams.newBuilder();
        bindParams.getNavigationEventListeners().forEach(paramsBuilder::addNavigationEventListener);
        paramsBuilder.addNavigationEventListener(navigationEventListener);
        paramsBuilder.setTimeoutMillis(bindParams.getTimeoutMillis());
        return paramsBuilder.build();
    }

    @NonNull
    public static CustomTabsLauncher create(@NonNull final CustomTabsBinding binding,
                                            @NonNull final CustomTabsLauncherConfig config,
                                            @Nullable final ExecutorService executorService) {
        return new CustomTabsLauncher(binding, config, executorService);
    }

    // The lambdas of launch and the trampoline listener, as the dispatcher holders
    // (PaymentFlowConsumer, MultiTargetConsumer, DeferredDispatchRunnable, DeferredLaunchRunnable) name them.

    static void scheduleLaunch(@NonNull final Activity activity,
                               @NonNull final Uri uri,
                               @NonNull final CustomTabsBinding.BoundProvider boundProvider,
                               @NonNull final Attempt attempt,
                               @NonNull final CustomTabsLauncher launcher) {
        // Same path as the bound-provider branch of launch: posts launchViaProxy to the main
        // thread.
        MainThreadScheduler.schedule(() -> launchViaProxy(activity, uri, boundProvider, attempt, launcher));
    }

    /**
     * Static forwarder to handleBindFailed.
     */
    static void handleBindFailure(final CustomTabsLauncher launcher, final Attempt attempt, final Error bindError) {
        launcher.handleBindFailed(attempt, bindError);
    }

    /**
     * Static forwarder to closeAttempt.
     */
    static void finishAttempt(final CustomTabsLauncher launcher, final Attempt attempt, final Activity activity) {
        launcher.closeAttempt(attempt, activity);
    }

    /**
     * Logs, then fails the attempt, which frees the slot before the failed result is published.
     */
    static void reportTrampolineFailure(final CustomTabsLauncher launcher, final Attempt attempt, final Error error) {
        Logger.warnD("[CustomTabsLauncher] Failed to open the trampoline activity (cause=%s)", error);
        launcher.failAttempt(attempt, error);
    }

    static void launchFromTrampoline(final CustomTabsLauncher launcher,
                                     final Uri uri,
                                     final CustomTabsBinding.BoundProvider boundProvider,
                                     final Attempt attempt,
                                     final Activity trampoline) {
        // Catches anything launchOnProxy throws beyond the two exceptions it handles itself, fails
        // the attempt and finishes the trampoline so it does not stay open without a tab.
        try {
            launcher.launchOnProxy(trampoline, uri, boundProvider, attempt);
        } catch (final Exception exception) {
            Logger.warnD(exception, "[CustomTabsLauncher] Failed to launch on the trampoline");
            launcher.failAttempt(attempt, Error.of(exception, "Failed to launch the Custom Tab on the trampoline"));
            trampoline.finish();
        }
    }
}
