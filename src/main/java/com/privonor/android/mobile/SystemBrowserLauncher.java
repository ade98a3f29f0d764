/*
 * Opens a URL in the system browser by way of a trampoline activity and reports the outcome
 * through futures. launch reserves a single in-flight Attempt under currentAttemptLock, then
 * schedules openProxyAndLaunch on the main thread. When the trampoline reports it is open,
 * launchOnProxy starts an ACTION_VIEW intent from it and resolves the result with a LaunchSession
 * built from the attempt's opened and closed futures. When the trampoline reports closing,
 * handleProxyClosed releases the slot and either fails the result or arms the return timer that
 * completes closedFuture. Apart from that close callback, only failAttempt releases the slot, so a
 * successful launch blocks later calls until its trampoline closes.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Opens a URL in the system browser from a trampoline activity, whose closing is used to detect
 * the return to the app.
 * <p>
 * Only one launch may be in flight at a time; further calls are rejected until it ends.
 */
@AnyThread
final class SystemBrowserLauncher extends BrowserLauncher {

    /**
     * Single in-flight attempt; {@code openedFuture} / {@code closedFuture} fire once.
     */
    public static final class Attempt {
        /**
         * Completed as Right with a LaunchSession once the browser intent starts, or as Left
         * through failAttempt or an early trampoline close.
         */
        @NonNull
        final CompletableFuture<Either<Error, LaunchSession>> resultFuture;
        /**
         * Fires (with {@link Unit}) once the browser has been started.
         */
        @NonNull
        final CompletableFuture<Unit> openedFuture;
        /**
         * Fires (with {@link Unit}) when the session is closed or the return timeout elapses.
         */
        @NonNull
        final CompletableFuture<Unit> closedFuture;

        public Attempt(@NonNull CompletableFuture<Either<Error, LaunchSession>> resultFuture,
                @NonNull CompletableFuture<Unit> openedFuture,
                @NonNull CompletableFuture<Unit> closedFuture) {
            this.resultFuture = resultFuture;
            this.openedFuture = openedFuture;
            this.closedFuture = closedFuture;
        }
    }

    /**
     * Guards {@code currentAttempt}.
     */
    @NonNull
    private final Object currentAttemptLock = new Object();

    /**
     * Non-null while a launch is reserved. Every release compares by identity, so a finished
     * attempt can never clear a newer one.
     */
    @GuardedBy("currentAttemptLock")
    @Nullable
    private Attempt currentAttempt;

    private SystemBrowserLauncher(
            @NonNull SystemBrowserLauncherConfig config,
            @Nullable ExecutorService executorService
    ) {
        this.config = config;
        this.executorService = executorService;
    }

    @NonNull
    public static SystemBrowserLauncher create(
            @NonNull SystemBrowserLauncherConfig config,
            @Nullable ExecutorService executorService
    ) {
        return new SystemBrowserLauncher(config, executorService);
    }

    @NonNull
    private final SystemBrowserLauncherConfig config;

    /**
     * May be null; it is handed unchanged to FutureUtils.scheduleTimeout when the return timer is
     * armed.
     */
    @Nullable
    private final ExecutorService executorService;

    @Override
    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, LaunchSession>> launch(
            @NonNull Activity currentActivity,
            @NonNull Uri targetUrl
    ) {
        // All three futures and the Attempt are built before taking the lock, so the critical
        // section is only a check and an assignment; on rejection they are dropped uncompleted.
        final CompletableFuture<Either<Error, LaunchSession>> resultFuture = FutureUtils.deferred();
        final CompletableFuture<Unit> openedFuture = FutureUtils.deferred();
        final CompletableFuture<Unit> closedFuture = FutureUtils.deferred();
        final Attempt attempt = new Attempt(resultFuture, openedFuture, closedFuture);
        // Check-and-set under the lock, so two concurrent calls can never both reserve the slot.
        synchronized (currentAttemptLock) {
            if (currentAttempt != null) {
                Logger.warnD(
                        "[SystemBrowserLauncher] launch() rejected (cause=another launch in flight)"
                );
                // The rejected caller gets a fresh, already-failed future, and the attempt in
                // flight is left untouched.
                return FutureUtils.completedAsLeft(
                        Error.of("Another launch is already in flight on this launcher")
                );
            }
            currentAttempt = attempt;
        }
        Logger.debug(
                "[SystemBrowserLauncher] launch() reserved (url_scheme=%s)",
                targetUrl.getScheme()
        );
        // Activity work is posted to the main thread, so resultFuture is returned while still
        // pending even when launch runs on the main thread.
        MainThreadScheduler.schedule(
                () -> openProxyAndLaunch(currentActivity, targetUrl, attempt)
        );
        return resultFuture;
    }

    @Override
    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, LaunchSession>> launch(
            @NonNull Fragment currentFragment,
            @NonNull Uri targetUrl
    ) {
        final FragmentActivity currentActivity;
        try {
            // requireActivity throws IllegalStateException for a detached fragment; that case
            // fails without reserving the slot.
            currentActivity = currentFragment.requireActivity();
        } catch (IllegalStateException ex) {
            return FutureUtils.completedAsLeft(
                    Error.of(ex, "Fragment is not attached to an Activity")
            );
        }
        // Delegating to the Activity overload keeps the single-flight rule and the main-thread
        // scheduling in one place.
        return launch(currentActivity, targetUrl);
    }

    /**
     * Step 2: opens a trampoline activity and launches the browser once it is open.
     */
    @MainThread
    private void openProxyAndLaunch(
            @NonNull Activity currentActivity,
            @NonNull Uri targetUrl,
            @NonNull Attempt attempt
    ) {
        // The listener receives two callbacks in turn: one when the trampoline opens or fails to
        // open, and one when it closes.
        ProxyActivity.open(currentActivity, new ProxyActivity.IListener() {
            @Override
            public void onProxyActivityOpened(@NonNull Either<Error, Activity> proxyActivityOrError) {
                try {
                    // Left (the trampoline could not open) only fails the attempt; Right starts
                    // the browser from the trampoline activity it carries.
                    proxyActivityOrError.voidFold(
                            __proxyOpeningError -> runReportOpenFailure(SystemBrowserLauncher.this, attempt, __proxyOpeningError),
                            __proxyActivity -> runLaunchOnTrampoline(SystemBrowserLauncher.this, targetUrl, attempt, __proxyActivity)
                    );
                } catch (Exception ex) {
                    // Any exception escaping either branch fails the attempt, which releases the
                    // slot and completes the result as Left.
                    Logger.warnD(ex, "[SystemBrowserLauncher] Failed to handle the trampoline opening");
                    failAttempt(
                            attempt,
                            Error.of(ex, "Failed to handle the trampoline opening")
                    );
                }
            }

            @Override
            public void onProxyActivityClosed(@Nullable ProxyActivity.Result result) {
                // The close path ignores the Result value; it only depends on whether resultFuture
                // is already done.
                handleProxyClosed(attempt);
            }
        });
    }

    /**
     * Step 3: opens the browser activity and resolves the result with a launch session.
     */
    @MainThread
    private void launchOnProxy(
            @NonNull Activity currentActivity,
            @NonNull Uri targetUrl,
            @NonNull Attempt attempt
    ) {
        // The browser is started from the trampoline activity.
        final Intent customIntent = new Intent(Intent.ACTION_VIEW, targetUrl)
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // The intent is started from the trampoline activity rather than the caller's, so the
        // trampoline sits beneath the browser.
        try {
            currentActivity.startActivity(customIntent);
        } catch (ActivityNotFoundException | SecurityException ex) {
            // The attempt is failed before the trampoline is finished, so the slot is already free
            // when the activity goes away.
            Logger.warnD(ex, "[SystemBrowserLauncher] Failed to launch the browser");
            failAttempt(attempt, Error.of(ex, "Failed to launch the browser"));
            currentActivity.finish();
            return;
        }
        // The session's close action is closeAttempt bound to the trampoline activity, so closing
        // the session finishes that activity.
        final LaunchSession launchSession = LaunchSession.of(
                attempt.openedFuture,
                attempt.closedFuture,
                () -> closeAttempt(attempt, currentActivity)
        );
        // Completing resultFuture can run dependent stages at once; one of them may invoke the
        // session's close action before openedFuture fires.
        FutureUtils.completeAsRight(
                attempt.resultFuture,
                launchSession
        );
        // If the close action already completed closedFuture during the step above, openedFuture
        // is left pending, so a session never reports opened after closed.
        if (!attempt.closedFuture.isDone() && !attempt.openedFuture.isDone()) {
            attempt.openedFuture.complete(Unit.getInstance());
        }
    }

    /**
     * Step 4: close signal.
     */
    private void handleProxyClosed(@NonNull Attempt attempt) {
        // Only the attempt still registered is cleared; a close for an attempt that already failed
        // leaves a newer reservation in place.
        synchronized (currentAttemptLock) {
            if (currentAttempt == attempt) {
                currentAttempt = null;
            }
        }
        // A pending result here means the trampoline closed before the browser was started.
        if (!attempt.resultFuture.isDone()) {
            // Trampoline closed before the browser launched — resolve as error.
            Logger.warnD("[SystemBrowserLauncher] Trampoline closed before the browser launched");
            FutureUtils.completeAsLeft(
                    attempt.resultFuture,
                    Error.of("Trampoline activity closed before the browser launched")
            );
            // closedFuture is completed too so waiters on the close signal are released, while
            // openedFuture stays pending.
            attempt.closedFuture.complete(Unit.getInstance());
            return;
        }
        // Complete the close signal after the return timeout unless it was closed earlier.
        Logger.debug(
                "[SystemBrowserLauncher] Trampoline resumed; arming close timer (timeout_ms=%d)",
                config.getReturnTimeoutMillis()
        );
        // The callback fires returnTimeoutMillis after the trampoline closes; if closeAttempt
        // completed closedFuture first, the later complete call has no effect. With a timeout of
        // 3000, closedFuture completes 3000 ms after the close unless the session was closed
        // before then.
        FutureUtils.scheduleTimeout(
                attempt.closedFuture,
                config.getReturnTimeoutMillis(),
                TimeUnit.MILLISECONDS,
                () -> attempt.closedFuture.complete(Unit.getInstance()),
                executorService
        );
    }

    /**
     * Releases the slot if this attempt still holds it and fails the result. openedFuture and
     * closedFuture are not touched.
     */
    private void failAttempt(
            @NonNull Attempt attempt,
            @NonNull Error error
    ) {
        synchronized (currentAttemptLock) {
            if (currentAttempt == attempt) {
                currentAttempt = null;
            }
        }
        FutureUtils.completeAsLeft(attempt.resultFuture, error);
    }

    private void closeAttempt(@NonNull Attempt attempt, @NonNull Activity currentActivity) {
        // The isDone guard makes closing idempotent: a second call neither completes again nor
        // posts another finish.
        if (!attempt.closedFuture.isDone()) {
            Logger.debug("[SystemBrowserLauncher] Close requested; finishing trampoline");
            attempt.closedFuture.complete(Unit.getInstance());
            // finish is posted to the main thread because the session's close action can be
            // invoked from any thread.
            MainThreadScheduler.schedule(currentActivity::finish);
        }
    }

    // The lambdas of launch, openProxyAndLaunch and handleProxyClosed, as the dispatcher holders
    // (DispatchRunnable, FourValueDispatchRunnable, DeferredDispatchRunnable, MultiArgConsumer,
    // MultiTargetConsumer) name them.

    @MainThread
    static void runOpenProxyAndLaunch(@NonNull SystemBrowserLauncher launcher, @NonNull Activity currentActivity,
                                      @NonNull Uri targetUrl, @NonNull Attempt attempt) {
        // Forwards to openProxyAndLaunch, the step launch schedules on the main thread.
        launcher.openProxyAndLaunch(currentActivity, targetUrl, attempt);
    }

    static void runReportOpenFailure(@NonNull SystemBrowserLauncher launcher, @NonNull Attempt attempt,
                                     @NonNull Error proxyOpeningError) {
        // The trampoline never opened, so this path fails the attempt without finishing any
        // activity.
        Logger.warnD(
                "[SystemBrowserLauncher] Failed to open the trampoline activity (cause=%s)",
                proxyOpeningError
        );
        launcher.failAttempt(attempt, proxyOpeningError);
    }

    @MainThread
    static void runLaunchOnTrampoline(@NonNull SystemBrowserLauncher launcher, @NonNull Uri targetUrl,
                                      @NonNull Attempt attempt, @NonNull Activity proxyActivity) {
        try {
            // Unlike the start failures caught inside launchOnProxy, any other exception is
            // handled here by failing the attempt and finishing the trampoline.
            launcher.launchOnProxy(proxyActivity, targetUrl, attempt);
        } catch (Exception ex) {
            Logger.warnD(ex, "[SystemBrowserLauncher] Failed to launch on the trampoline");
            launcher.failAttempt(
                    attempt,
                    Error.of(ex, "Failed to launch the browser on the trampoline")
            );
            proxyActivity.finish();
        }
    }

    static void completeClosedFuture(@NonNull Attempt attempt) {
        // Has the same effect as the return-timer callback armed in handleProxyClosed.
        attempt.closedFuture.complete(Unit.getInstance());
    }

    static void runCloseAttempt(@NonNull SystemBrowserLauncher launcher, @NonNull Attempt attempt,
                                @NonNull Activity currentActivity) {
        // Same idempotent close as the session's close action.
        launcher.closeAttempt(attempt, currentActivity);
    }
}
