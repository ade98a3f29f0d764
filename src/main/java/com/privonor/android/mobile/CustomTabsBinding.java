/*
 * Keeps one Custom Tabs service bound, trying capable browser packages one after another until one
 * of them yields a session. bind moves the state from Unbound to Querying while browsers are
 * looked up, then to Connecting for each candidate, and then to Connected once a session exists.
 * While an attempt is active, every bind call gets the same future. State changes happen under
 * stateLock, while futures and listeners are mostly completed or notified after the lock is
 * released, through FutureUtils.voidAsync on the optional executor. Timeout, disconnect, unbind
 * and an exhausted candidate list all go through unbindImpl, which resets the state and fails a
 * still-pending future.
 */
package com.privonor.android.mobile;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Maintains a binding to one of compatible Custom Tabs providers.
 */
final class CustomTabsBinding {

    /**
     * Used when BindParams carries a negative timeout, such as the builder default of -1, and
     * gives 15,000 ms; a timeout of zero schedules no timeout at all.
     */
    private static final long DEFAULT_BIND_TIMEOUT_SECONDS = 15L;

    /**
     * Reported when the browser query yields no usable package names, or when the last candidate
     * fails to bind or to create a session.
     */
    @NonNull
    public static final Error NO_PROVIDERS_AVAILABLE = Error.of("No Custom Tabs providers available");

    /**
     * Options for one bind attempt; the active state keeps them so that navigation events reach
     * the listeners of the attempt that owns the session.
     */
    public static final class BindParams {

        @NonNull
        public static Builder newBuilder() {

            return new Builder();
        }

        /**
         * Null when no listeners were added; the getter turns that into an empty list.
         */
        @Nullable
        private final List<INavigationEventListener> navigationEventListeners;

        /**
         * Negative selects the default timeout, zero disables it, and a positive value is used in
         * milliseconds as given.
         */
        private final long timeoutMillis;

        private BindParams(
            @Nullable final List<INavigationEventListener> navigationEventListeners,
            final long timeoutMillis
        ) {

            this.navigationEventListeners = navigationEventListeners;
            this.timeoutMillis = timeoutMillis;
        }

        @NonNull
        public List<INavigationEventListener> getNavigationEventListeners() {

            return navigationEventListeners != null
                ? navigationEventListeners
                : Collections.emptyList();
        }

        public long getTimeoutMillis() {

            return timeoutMillis;
        }

        public static final class Builder {

            private Builder() {
            }

            @NonNull
            private final List<INavigationEventListener> navigationEventListeners = new ArrayList<>();

            /**
             * Stays -1 unless setTimeoutMillis is called, which makes bind fall back to the
             * 15-second default.
             */
            private long timeoutMillis = -1L;

            @NonNull
            public Builder addNavigationEventListener(@NonNull final INavigationEventListener listener) {

                navigationEventListeners.add(listener);

                return this;
            }

            @NonNull
            public BindParams build() {

                // Copies the list so later builder calls cannot change a built BindParams;
                // List.copyOf throws NullPointerException on a null element, and an empty list is
                // stored as null.
                final List<INavigationEventListener> callbacks = !navigationEventListeners.isEmpty()
                    ? List.copyOf(navigationEventListeners)
                    : null;
                return new BindParams(callbacks, timeoutMillis);
            }

            /**
             * Replaces every earlier listener; passing null leaves no listener at all.
             */
            @NonNull
            public Builder setNavigationEventListener(@Nullable final INavigationEventListener listener) {

                navigationEventListeners.clear();
                if (listener != null) {
                    navigationEventListeners.add(listener);
                }

                return this;
            }

            /**
             * Replaces the current listeners with the given ones, keeping their order.
             */
            @NonNull
            public Builder setNavigationEventListeners(@NonNull final List<INavigationEventListener> listeners) {

                navigationEventListeners.clear();
                navigationEventListeners.addAll(listeners);

                return this;
            }

            @NonNull
            public Builder setTimeoutMillis(final long timeoutMillis) {

                this.timeoutMillis = timeoutMillis;

                return this;
            }
        }
    }

    /**
     * Successful bind result: the provider's package name and the session created on its client,
     * with any warm-up URLs already sent to it.
     */
    public static final class BoundProvider {

        @NonNull
        private final NonEmptyString provider;

        @NonNull
        private final CustomTabsSession session;

        private BoundProvider(
            @NonNull final NonEmptyString provider,
            @NonNull final CustomTabsSession session
        ) {

            this.provider = provider;
            this.session = session;
        }

        @NonNull
        public NonEmptyString getProvider() {

            return provider;
        }

        @NonNull
        public CustomTabsSession getSession() {

            return session;
        }
    }

    /**
     * CANCELLED fails a pending bind when unbind is called with no error; TIMED_OUT is used by
     * handleBindTimeout.
     */
    public static final class Errors {

        private Errors() {
        }

        @NonNull
        public static final Error CANCELLED = Error.of("Binding was cancelled");

        @NonNull
        public static final Error TIMED_OUT = Error.of("Binding has timed out");
    }

    /**
     * Receives only the events that CustomTabsNavigationEvent.fromCustomTabsCallbackEvent produces
     * from a raw callback code.
     */
    public interface INavigationEventListener {

        void onNavigationEvent(@NonNull final CustomTabsNavigationEvent event);
    }

    /**
     * The private constructor limits subclasses to the nested ones. IActive states (Querying,
     * Connecting, Connected) carry the caller's future and params. IWithProvider states
     * (Connecting, Connected) are the ones for which unbindImpl releases the service connection.
     */
    public abstract static class State {

        @NonNull
        public static State unbound() {

            return Unbound.Holder.INSTANCE;
        }

        private State() {
        }

        public interface IActive {

            @NonNull
            CompletableFuture<Either<Error, BoundProvider>> getFuture();

            @NonNull
            BindParams getBindParams();
        }

        public interface IWithProvider {

            @NonNull
            NonEmptyString getProvider();
        }

        /**
         * Entered only from handleServiceConnected after a session was created; the future is
         * completed with that session right after this state is set.
         */
        public static final class Connected extends State implements IActive, IWithProvider {

            public Connected(
                @NonNull final NonEmptyString provider,
                @NonNull final CompletableFuture<Either<Error, BoundProvider>> future,
                @NonNull final BindParams bindParams
            ) {

                this.provider = provider;
                this.future = future;
                this.bindParams = bindParams;
            }

            @NonNull
            private final NonEmptyString provider;

            @NonNull
            private final CompletableFuture<Either<Error, BoundProvider>> future;

            @NonNull
            private final BindParams bindParams;

            @Override
            @NonNull
            public CompletableFuture<Either<Error, BoundProvider>> getFuture() {

                return future;
            }

            @Override
            @NonNull
            public BindParams getBindParams() {

                return bindParams;
            }

            @Override
            @NonNull
            public NonEmptyString getProvider() {

                return provider;
            }
        }

        /**
         * remainingProviders is null for the last candidate; it is handed to bindNextProvider when
         * binding or session creation fails for this provider.
         */
        public static final class Connecting extends State implements IActive, IWithProvider {

            public Connecting(
                @NonNull final NonEmptyString provider,
                @Nullable final NonEmptyList<NonEmptyString> remainingProviders,
                @NonNull final CompletableFuture<Either<Error, BoundProvider>> future,
                @NonNull final BindParams bindParams
            ) {

                this.provider = provider;
                this.remainingProviders = remainingProviders;
                this.future = future;
                this.bindParams = bindParams;
            }

            @NonNull
            private final NonEmptyString provider;

            @Nullable
            private final NonEmptyList<NonEmptyString> remainingProviders;

            @NonNull
            private final CompletableFuture<Either<Error, BoundProvider>> future;

            @NonNull
            private final BindParams bindParams;

            @NonNull
            public Maybe<NonEmptyList<NonEmptyString>> getRemainingProviders() {

                return Maybe.ofNullable(remainingProviders);
            }

            @Override
            @NonNull
            public CompletableFuture<Either<Error, BoundProvider>> getFuture() {

                return future;
            }

            @Override
            @NonNull
            public BindParams getBindParams() {

                return bindParams;
            }

            @Override
            @NonNull
            public NonEmptyString getProvider() {

                return provider;
            }
        }

        /**
         * Lasts from bind until the browser query finishes; no provider has been picked yet, so
         * unbinding here releases no connection.
         */
        public static final class Querying extends State implements IActive {

            public Querying(
                @NonNull final CompletableFuture<Either<Error, BoundProvider>> future,
                @NonNull final BindParams bindParams
            ) {

                this.future = future;
                this.bindParams = bindParams;
            }

            @NonNull
            private final CompletableFuture<Either<Error, BoundProvider>> future;

            @NonNull
            private final BindParams bindParams;

            @Override
            @NonNull
            public CompletableFuture<Either<Error, BoundProvider>> getFuture() {

                return future;
            }

            @Override
            @NonNull
            public BindParams getBindParams() {

                return bindParams;
            }
        }

        public static final class Unbound extends State {

            private Unbound() {
            }

            /**
             * Holds the single Unbound instance that State.unbound() returns; the instance is
             * created when the holder class is first used.
             */
            public static final class Holder {

                private Holder() {
                }

                @NonNull
                static final Unbound INSTANCE = new Unbound();
            }
        }
    }

    /**
     * The executor may be null; it is passed on unchanged to every FutureUtils call this object
     * makes.
     */
    @AnyThread
    @NonNull
    public static CustomTabsBinding create(
        @NonNull final Context context,
        @NonNull final CustomTabsBindingConfig config,
        @Nullable final ExecutorService executorService
    ) {

        return new CustomTabsBinding(AppContext.of(context), config, executorService);
    }

    /**
     * Session creation and the warm-up calls run outside stateLock, so the state is checked both
     * before and after them. If an unbind, a timeout or a switch to another candidate happens in
     * between, the new session is dropped and the handler returns.
     */
    @WorkerThread
    private void handleServiceConnected(
        @NonNull final ComponentName name,
        @NonNull final CustomTabsClient client
    ) {

        Logger.debug("[CustomTabsBinding] Service connected: %s", name.getPackageName());
        final NonEmptyString provider;
        synchronized (stateLock) {
            if (!(state instanceof State.Connecting)) {
                return;
            }
            final State.Connecting connecting = (State.Connecting) state;
            provider = connecting.getProvider();
            // A late connection from a package tried earlier does not match the current candidate,
            // so it is ignored.
            if (!provider.toString().equals(name.getPackageName())) {
                return;
            }
        }
        CustomTabsSession session;
        // An exception is handled like a null session: the next candidate is tried.
        try {
            session = client.newSession(callback);
        } catch (final Exception e) {
            Logger.errorD(
                e,
                "[CustomTabBinding] Creating a new session has resulted in an exception (provider=%s)",
                provider
            );
            session = null;
        }
        if (session != null) {
            Logger.debug(
                "[CustomTabsBinding] Created a new session (provider=%s)",
                provider
            );
            // Each configured URL is passed as a warm-up hint, with no extras and no list of other
            // likely URLs.
            for (final Uri url : warmupUrls) {
                session.mayLaunchUrl(url, null, null);
                Logger.debug(
                    "[CustomTabsBinding] Configured a warm-up URL: %s",
                    url.toString()
                );
            }
        }
        final Runnable completionAction;
        synchronized (stateLock) {
            // Re-checked because the lock was released while the session was created.
            if (!(state instanceof State.Connecting)) {
                return;
            }
            final State.Connecting connecting = (State.Connecting) state;
            if (!connecting.getProvider().toString().equals(name.getPackageName())) {
                return;
            }
            if (session != null) {
                // The state becomes Connected before the future completes, and completion runs
                // after the lock is released, so actions that depend on the future do not run
                // inside stateLock.
                state = new State.Connected(connecting.getProvider(), connecting.getFuture(), connecting.getBindParams());
                final CustomTabsSession finalSession = session;
                completionAction = () -> completeConnecting(connecting, finalSession);
            } else {
                Logger.warn(
                    "[CustomTabsBinding] Failed to create a session (provider=%s)",
                    connecting.getProvider()
                );
                // The state stays Connecting for this provider until tryBindProvider replaces it;
                // with no candidates left, the search ends with NO_PROVIDERS_AVAILABLE.
                bindNextProvider(connecting.getRemainingProviders().orElse(null));
                completionAction = null;
            }
        }
        if (completionAction != null) {
            completionAction.run();
        }
    }

    /**
     * Acts only when the current Connecting or Connected state names the same package. A pending
     * future then fails with "Provider disconnected"; an already completed one is left alone while
     * the state resets.
     */
    @WorkerThread
    private void handleServiceDisconnected(final ComponentName name) {

        Logger.debug("[CustomTabsBinding] Service disconnected: %s", name.getPackageName());
        final State.IWithProvider state;
        synchronized (stateLock) {
            if (!(this.state instanceof State.IWithProvider)) {
                return;
            }
            state = (State.IWithProvider) this.state;
            if (!state.getProvider().toString().equals(name.getPackageName())) {
                return;
            }
        }
        Logger.debug("[CustomTabsBinding] Current provider has disconnected (provider=%s)", state.getProvider());
        unbindImpl(Error.of("Provider disconnected"));
    }

    /**
     * While an attempt is active, the existing future is returned and the new params are ignored.
     * Otherwise a fresh future gets a timeout and result logging, the state becomes Querying, and
     * the browser query runs asynchronously. If the query gives no non-empty package name,
     * NonEmptyList.of yields nothing and bindNextProvider(null) fails the future with
     * NO_PROVIDERS_AVAILABLE.
     */
    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, BoundProvider>> bind(
        @NonNull final BindParams params
    ) {

        final CompletableFuture<Either<Error, BoundProvider>> future;
        synchronized (stateLock) {
            if (state instanceof State.IActive) {
                return ((State.IActive) state).getFuture();
            }
            future = FutureUtils.deferred();
            long timeoutMillis = params.getTimeoutMillis();
            // Examples: a value of 0 schedules nothing, the default -1 becomes 15,000 ms, and 5000
            // stays 5000 ms.
            if (timeoutMillis != 0L) {
                if (timeoutMillis <= 0L) {
                    timeoutMillis = TimeUnit.SECONDS.toMillis(DEFAULT_BIND_TIMEOUT_SECONDS);
                }
                final long finalTimeoutMillis = timeoutMillis;
                FutureUtils.scheduleTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, () -> handleBindTimeout(finalTimeoutMillis), executorService);
            }
            FutureUtils.ifCompleted(
                future,
                result -> result.voidFold(
                    error -> Logger.errorD("[CustomTabsBinding] Provider Binding failed (%s)", error),
                    boundProvider -> Logger.debug("[CustomTabsBinding] Bound to a provider (provider=%s)", boundProvider.getProvider())
                ),
                executorService
            );
            // Set in the same locked block as the IActive check, so two concurrent bind calls
            // cannot both start a search.
            state = new State.Querying(future, params);
            Logger.debug("[CustomTabsBinding] Searching for compatible providers..");
        }
        // Providers are tried one after another until one of them binds.
        FutureUtils.ifCompleted(
            FutureUtils.map(
                BrowserUtils.getCustomTabsCapableBrowsersAsync(appContext.get(), executorService),
                providers -> NonEmptyList.of(ListUtils.flatten(providers, NonEmptyString::of2)),
                executorService
            ),
            providers -> bindNextProvider(providers.orElse(null)),
            executorService
        );

        // This is the same future stored in every state of the attempt, so a timeout, an unbind or
        // a disconnect can complete it as well as a successful connection can.
        return future;
    }

    /**
     * With no error given, a pending future fails with Errors.CANCELLED; after a successful bind,
     * only the state is reset and the connection released.
     */
    @AnyThread
    public void unbind() {

        unbindImpl(null);
    }

    /**
     * Goes through the same teardown as unbind; if the state is no longer active by then,
     * unbindImpl does nothing.
     */
    @WorkerThread
    private void handleBindTimeout(final long timeoutMillis) {

        Logger.debug("[CustomTabsBinding] The binding took too long and has been cancelled (timeout=%dms)", timeoutMillis);
        unbindImpl(Errors.TIMED_OUT);
    }

    /**
     * Runs as a scheduled task, reads and resets the state under the lock, and completes the
     * future only after the lock is released; when the state is Unbound, it is a no-op.
     */
    @AnyThread
    private void unbindImpl(@Nullable final Error error) {

        FutureUtils.voidAsync(() -> {
            final Runnable completionAction;
            synchronized (stateLock) {
                if (!(state instanceof State.IActive)) {
                    return;
                }
                final CompletableFuture<Either<Error, BoundProvider>> future = ((State.IActive) state).getFuture();
                // Querying has no provider yet, so it has no connection to release.
                final boolean releaseConnection = state instanceof State.IWithProvider;
                state = State.unbound();
                if (releaseConnection) {
                    try {
                        appContext.get().unbindService(connection);
                    } catch (final Exception e) {
                        Logger.errorD(e, "[CustomTabsBinding] Releasing the service connection has resulted in an exception");
                    }
                }
                // A future that is already done keeps its result; only the state reset and the
                // connection release take effect.
                if (!future.isDone()) {
                    completionAction = () -> completeWithError(error, future);
                } else {
                    Logger.debug("[CustomTabsBinding] Unbound");
                    completionAction = null;
                }
            }
            if (completionAction != null) {
                completionAction.run();
            }
        }, executorService);
    }

    /**
     * A null list means no candidates remain and ends the attempt with NO_PROVIDERS_AVAILABLE;
     * otherwise the head of the list is tried, as a scheduled task.
     */
    @AnyThread
    private void bindNextProvider(@Nullable final NonEmptyList<NonEmptyString> providers) {

        FutureUtils.voidAsync(() -> Maybe.ofNullable(providers).voidFold(nonEmptyList -> tryBindProvider(this, nonEmptyList), () -> onNoProvidersAvailable(this)), executorService);
    }

    static void onNoProvidersAvailable(final CustomTabsBinding binding) {

        Logger.debug("[CustomTabsBinding] No providers to bind");
        binding.unbindImpl(NO_PROVIDERS_AVAILABLE);
    }

    static void bindNextProviderFromMaybe(final CustomTabsBinding binding, final Maybe<NonEmptyList<NonEmptyString>> providers) {
        binding.bindNextProvider(providers.orElse(null));
    }

    /**
     * Example with [a, b, c]: the state becomes Connecting(a, [b, c]). If binding a returns false
     * or throws, the state becomes Connecting(b, [c]), and after c fails the null remainder ends
     * the search. A true result only means the bind was started; the session arrives later in
     * handleServiceConnected.
     */
    static void tryBindProvider(final CustomTabsBinding binding, final NonEmptyList<NonEmptyString> providers) {

        final NonEmptyString provider = providers.getFirst();
        final NonEmptyList<NonEmptyString> remainingProviders = providers.getRemaining().orElse(null);
        Logger.debug(
            "[CustomTabsBinding] Trying to bind to a provider (provider=%s remaining=%s)",
            provider,
            remainingProviders != null ? ListUtils.reduceToString(remainingProviders) : "n/a"
        );
        synchronized (binding.stateLock) {
            // Unbound is expected after an unbind or a timeout, so it returns quietly; the only
            // other state that reaches the warning is Connected.
            if (!(binding.state instanceof State.Querying) && !(binding.state instanceof State.Connecting)) {
                if (!(binding.state instanceof State.Unbound)) {
                    Logger.warn(
                        "[CustomTabsBinding] Encountered a wrong state while trying to initiate a provider binding (expected=%s current=%s provider=%s)",
                        ListUtils.reduceToString(List.of(State.Querying.class.getSimpleName(), State.Connecting.class.getSimpleName())),
                        binding.state.getClass().getSimpleName(),
                        provider
                    );
                }
                return;
            }
            final State.IActive state = (State.IActive) binding.state;
            // The future and params carry over unchanged, so the caller's future survives every
            // switch of provider.
            binding.state = new State.Connecting(provider, remainingProviders, state.getFuture(), state.getBindParams());
        }
        boolean bindScheduled = false;
        try {
            // The outcome arrives later on the connection callbacks; a false result or an
            // exception moves on to the next candidate.
            bindScheduled = CustomTabsClient.bindCustomTabsService(binding.appContext.get(), provider.toString(), binding.connection);
        } catch (final Exception e) {
            Logger.errorD(e, "[CustomTabBinding] Binding a provider has resulted in an exception (provider=%s)", provider);
        }
        if (!bindScheduled) {
            Logger.warn("[CustomTabsBinding] Failed to bind a provider (provider=%s)", provider);
            binding.bindNextProvider(remainingProviders);
            return;
        }
        Logger.debug("[CustomTabsBinding] Connecting to a provider (provider=%s)..", provider);
    }

    /**
     * A null error means a plain unbind, which is reported as CANCELLED.
     */
    static void completeWithError(@Nullable Error error, final CompletableFuture<Either<Error, BoundProvider>> future) {

        if (error == null) {
            error = Errors.CANCELLED;
        }
        Logger.debug("[CustomTabsBinding] Unbound (reason='%s')", error);
        FutureUtils.completeAsLeft(future, error);
    }

    /**
     * Uses the Connecting state captured under the lock, so the provider and future match the
     * session that was created.
     */
    static void completeConnecting(final State.Connecting connecting, final CustomTabsSession session) {

        final BoundProvider boundProvider = new BoundProvider(connecting.getProvider(), session);
        FutureUtils.completeAsRight(connecting.getFuture(), boundProvider);
    }

    /**
     * The warm-up URLs are copied once; later changes to the config do not reach this binding.
     */
    private CustomTabsBinding(
        @NonNull final AppContext appContext,
        @NonNull final CustomTabsBindingConfig config,
        @Nullable final ExecutorService executorService
    ) {

        this.appContext = appContext;
        this.executorService = executorService;
        this.warmupUrls = List.copyOf(config.getWarmupUrls());
    }

    @NonNull
    private final AppContext appContext;

    @Nullable
    private final ExecutorService executorService;

    @NonNull
    private final List<Uri> warmupUrls;

    /**
     * Guards state; futures are completed and listeners notified outside it.
     */
    @NonNull
    private final Object stateLock = new Object();

    @GuardedBy("stateLock")
    @NonNull
    private State state = State.unbound();

    /**
     * Both callbacks pass their handler to FutureUtils.voidAsync with the shared executor, and the
     * handlers take stateLock there.
     */
    @NonNull
    private final CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {

        @Override
        public void onCustomTabsServiceConnected(
            @NonNull final ComponentName name,
            @NonNull final CustomTabsClient client
        ) {

            FutureUtils.voidAsync(() -> handleServiceConnected(name, client), executorService);
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {

            FutureUtils.voidAsync(() -> handleServiceDisconnected(name), executorService);
        }
    };

    /**
     * Passed to every newSession call; listeners are looked up from the current active state when
     * each event arrives, so once the state is unbound, events reach no one.
     */
    @NonNull
    private final CustomTabsCallback callback = new CustomTabsCallback() {

        @Override
        public void onNavigationEvent(final int code, @Nullable final Bundle extras) {

            Logger.debug(
                "[CustomTabsBinding] Received a custom tabs callback's navigation event: %s/%d (extras=%s)",
                navigationEventName(code), code, extras
            );
            FutureUtils.voidAsync(
                () -> {
                    final List<INavigationEventListener> listeners;
                    synchronized (stateLock) {
                        // The list is read under the lock, but the listeners are called after it
                        // is released.
                        listeners = state instanceof State.IActive
                            ? ((State.IActive) state).getBindParams().getNavigationEventListeners()
                            : Collections.emptyList();
                    }
                    if (listeners.isEmpty()) {
                        return;
                    }
                    // Codes that the conversion does not map yield nothing and are dropped after
                    // being logged.
                    CustomTabsNavigationEvent.fromCustomTabsCallbackEvent(code, extras).ifSome(event -> {
                        Logger.debug(
                            "[CustomTabsBinding] Broadcasting custom tabs event (event=%s navigation_event=%d)",
                            event, code
                        );
                        listeners.forEach(listener -> listener.onNavigationEvent(event));
                    });
                },
                executorService
            );
        }
    };

    // The lambdas and callbacks of this class, as the dispatcher holders (RunnableDispatcher,
    // StringActionConsumer, ConversionFunction, DeferredDispatchRunnable, ListenerDispatcher) name them.

    static void retryBindProviders(final CustomTabsBinding binding, final NonEmptyList<NonEmptyString> providers) {
        // Behaves like bindNextProvider with a non-null list: another attempt starts at its head.
        binding.bindNextProvider(providers);
    }

    /**
     * Hands the error to unbindImpl, so a pending future fails with it, or with CANCELLED when it
     * is null.
     */
    static void unbindWithError(final CustomTabsBinding binding, final Error error) {
        binding.unbindImpl(error);
    }

    /**
     * Applies the same logging that bind attaches to its future: Left logs the error, Right logs
     * the provider.
     */
    static void handleBindOutcome(final Either<Error, BoundProvider> result) {
        result.voidFold(CustomTabsBinding::logBindError, CustomTabsBinding::logBoundProvider);
    }

    static void logBindError(final Error error) {
        Logger.errorD("[CustomTabsBinding] Provider Binding failed (%s)", error);
    }

    static void logBoundProvider(final BoundProvider boundProvider) {
        Logger.debug("[CustomTabsBinding] Bound to a provider (provider=%s)", boundProvider.getProvider());
    }

    /**
     * Keeps what NonEmptyString.of2 yields for each entry and wraps the result with
     * NonEmptyList.of, the same mapping bind applies to the browser query result.
     */
    static Maybe<NonEmptyList<NonEmptyString>> flattenProviders(final List<String> providers) {
        return NonEmptyList.of(ListUtils.flatten(providers, NonEmptyString::of2));
    }

    /**
     * Calls handleServiceConnected directly, without scheduling it through voidAsync.
     */
    static void onConnectedCallback(final CustomTabsBinding binding, final ComponentName name, final CustomTabsClient client) {
        binding.handleServiceConnected(name, client);
    }

    static void onDisconnectedCallback(final CustomTabsBinding binding, final ComponentName name) {
        binding.handleServiceDisconnected(name);
    }

    /**
     * Same broadcast as the navigation callback: the event is logged once, then every listener is
     * called in list order.
     */
    static void broadcastNavigationEvent(final int code, final List<INavigationEventListener> listeners, final CustomTabsNavigationEvent event) {
        Logger.debug(
            "[CustomTabsBinding] Broadcasting custom tabs event (event=%s navigation_event=%d)",
            event, code
        );
        listeners.forEach(listener -> listener.onNavigationEvent(event));
    }

    static void notifyNavigationListener(final CustomTabsNavigationEvent event, final INavigationEventListener listener) {
        listener.onNavigationEvent(event);
    }

    /**
     * Used only for log text; any code outside the six listed constants gives UNKNOWN.
     */
    @NonNull
    private static String navigationEventName(final int code) {
        switch (code) {
            case CustomTabsCallback.NAVIGATION_STARTED: {
                return "NAVIGATION_STARTED";
            }
            case CustomTabsCallback.NAVIGATION_FINISHED: {
                return "NAVIGATION_FINISHED";
            }
            case CustomTabsCallback.NAVIGATION_FAILED: {
                return "NAVIGATION_FAILED";
            }
            case CustomTabsCallback.NAVIGATION_ABORTED: {
                return "NAVIGATION_ABORTED";
            }
            case CustomTabsCallback.TAB_SHOWN: {
                return "TAB_SHOWN";
            }
            case CustomTabsCallback.TAB_HIDDEN: {
                return "TAB_HIDDEN";
            }
            default: {
                return "UNKNOWN";
            }
        }
    }
}
