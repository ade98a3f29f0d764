/*
 * Builds and connects a Google Play billing client, then wraps it in one of two client
 * implementations chosen by the configured integration. createAsync first creates the
 * alternative-integration client, then folds the Google Play config into a user-choice path or an
 * alternative-only path. Both paths call createGooglePlayBillingAsync with a builder-configuring
 * function, an optional post-connect step and an onConnected callback. That method runs connect
 * under AsyncRetryScheduler, shuts the client down after each failed attempt and retries
 * recoverable failures, then flattens the outcome into Either<BillingResult,
 * GooglePlayBillingClient>. The static methods after the inline version split the same steps into
 * named methods with the same results, and every future chains on the thread pool's executor.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.UserChoiceBillingListener;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

/**
 * Holds only static methods, and each delivers its result as a CompletableFuture, so callers on
 * any thread can chain on it.
 */
final class BillingClientGooglePlayFactory {
    /**
     * Checks the Play Store's presence first and the install source second. Either failure
     * completes at once with code 3 and its reason; otherwise the future completes with
     * BillingResultHelper.OK. The returned future is already done, so no executor is involved.
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<BillingResult> checkIfGooglePlayNeededAsync(@NonNull Context context) {
        if (!IntegrationUtils.isGooglePlayStoreInstalled(context)) {
            return CompletableFuture.completedFuture(BillingResult.create(
                3,
                "Google Play Store is absent on the device"
            ));
        }
        if (!IntegrationUtils.isInstalledFromGooglePlayStore(context)) {
            return CompletableFuture.completedFuture(BillingResult.create(
                3,
                "App wasn't installed from Google Play Store"
            ));
        }
        return CompletableFuture.completedFuture(BillingResultHelper.OK);
    }

    /**
     * The connect-and-retry pipeline shared by both public creators. configureBuilder receives a
     * builder with pending purchases already enabled. afterSuccessfulConnect, when given, runs
     * only after a successful connect and can turn that success into a failure. onConnected also
     * decides how a non-recoverable failure ends, as traced below. A Left result carries a
     * BillingResult taken from either the scheduler's Failure or the last Google Play result.
     */
    @AnyThread
    @NonNull
    private static CompletableFuture<Either<BillingResult, GooglePlayBillingClient>> createGooglePlayBillingAsync(
        @NonNull Context context,
        @NonNull Function<com.android.billingclient.api.BillingClient.Builder, com.android.billingclient.api.BillingClient.Builder> configureBuilder,
        @Nullable Function<GooglePlayBillingClient, CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>>> afterSuccessfulConnect,
        @Nullable Runnable onConnected,
        @NonNull ThreadPool threadPool
    ) {
        // Captured once, so every stage of the chain runs its continuation on the same pool.
        ExecutorService executor = threadPool.getExecutorService();
        // Chained after checkIfGooglePlayNeededAsync, so client construction starts only once that
        // future has completed.
        return FutureUtils.flatMap(checkIfGooglePlayNeededAsync(context), result -> {
            // Wrapped in Optional so the connect callback and the failure branch can both test for
            // it without null checks.
            Optional<Runnable> maybeOnConnected = Optional.ofNullable(onConnected);
            // An outer Left is the scheduler's own Failure. An outer Right is the outcome of the
            // last attempt: a Left for a Google Play failure, or a Right for the connected client.
            CompletableFuture<Either<AsyncRetryScheduler.Failure, Either<GooglePlayBillingResult, GooglePlayBillingClient>>> future;
            try {
                // Built once, outside the retried step, so every attempt calls connect on this
                // same instance. A throw from configureBuilder or build lands in the catch below.
                GooglePlayBillingClient googlePlayBillingClient = new GooglePlayBillingClient(configureBuilder.apply(com.android.billingclient.api.BillingClient.newBuilder(context).enablePendingPurchases()).build());
                // The supplier runs once per attempt. It completes Left with an Action to request
                // another attempt or a stop, or Right with the final outcome.
                future = AsyncRetryScheduler.run(() -> {
                    // Three stages: the first maps the connection result to an Either, the second
                    // applies the optional post-connect step to a Right only, and the third picks
                    // the scheduler action.
                    return FutureUtils.flatMap(FutureUtils.flatMapRight(FutureUtils.map(googlePlayBillingClient.connect(() -> {
                        // onConnected is handed to connect as its callback, so how often it fires
                        // is decided by GooglePlayBillingClient.connect.
                        maybeOnConnected.ifPresent(Runnable::run);
                    }), connectionResult -> {
                        if (connectionResult.isSuccessful()) {
                            return Either.right(googlePlayBillingClient);
                        }
                        return Either.left(connectionResult);
                    }, executor), connectedClient -> {
                        // The alternative-only creator passes checkAlternativeBillingOnly here.
                        // The user-choice creator passes null, so the connected client is returned
                        // unchanged.
                        if (afterSuccessfulConnect != null) {
                            return afterSuccessfulConnect.apply(connectedClient);
                        }
                        return FutureUtils.completedAsRight(googlePlayBillingClient);
                    }, executor), maybeConnectedClient -> {
                        return maybeConnectedClient.fold(googlePlayBillingResult -> {
                            // Any failure, whether from connect or from the post-connect step,
                            // shuts the client down before the retry decision is made.
                            googlePlayBillingClient.shutdown();
                            // A recoverable result asks the scheduler for another attempt; the
                            // number of attempts and any delay are left to AsyncRetryScheduler.
                            if (googlePlayBillingResult.isRecoverable()) {
                                return FutureUtils.completedAsLeft(AsyncRetryScheduler.Action.forTryAgain());
                            }
                            // For a non-recoverable result, a present onConnected ends the run
                            // with Right(Left(result)), which keeps the Play result for the
                            // caller. Without onConnected the scheduler is told to terminate, and
                            // its Failure becomes the result. createAsync always passes
                            // trigger::submit, so it always takes the first branch.
                            return OptionalUtils.fold(
                                maybeOnConnected,
                                ignored -> {
                                    return FutureUtils.completedAsRight(Either.left(googlePlayBillingResult));
                                },
                                () -> {
                                    return FutureUtils.completedAsLeft(AsyncRetryScheduler.Action.forTerminate());
                                }
                            );
                        }, connectedClient -> {
                            // Success ends the run with the connected client.
                            return FutureUtils.completedAsRight(Either.right(connectedClient));
                        });
                    }, executor);
                });
            }
            catch (Exception ex) {
                // Construction errors bypass the retry loop. Each is logged and turned into an
                // already-completed outcome with code 6 and the exception text, shaped like a
                // non-recoverable attempt so the mapping below handles both the same way.
                Logger.errorD("Failed to initialize a Google Play billing client", ex);
                future = CompletableFuture.completedFuture(Either.right(Either.left(GooglePlayBillingResult.of(
                        com.android.billingclient.api.BillingResult.newBuilder()
                               .setResponseCode(6)
                               .setDebugMessage("Failed to initialize a Google Play billing client:\n" + ex)
                               .build()
                    ))));
            }
            // Flattens the two Either layers. A scheduler Failure and a Google Play failure both
            // become Left(BillingResult), while a client stays Right. For example, Right(Left(r))
            // becomes Left(r.toBillingResult()).
            return FutureUtils.map(future, maybeGooglePlayBillingClient -> {
                return maybeGooglePlayBillingClient.fold(failure -> {
                    return Either.left(failure.toBillingResult());
                }, either -> {
                    return either.mapLeft(GooglePlayBillingResult::toBillingResult);
                });
            }, executor);
        }, executor);
    }

    /**
     * Enables alternative-billing-only on the builder. After every successful connect,
     * checkAlternativeBillingOnly must also pass before the client counts as connected.
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<Either<BillingResult, GooglePlayBillingClient>> createGooglePlayBillingWithAlternativeOnlyAsync(
        @NonNull Context context,
        @Nullable Runnable onConnected,
        @NonNull ThreadPool threadPool
    ) {
        return createGooglePlayBillingAsync(context, com.android.billingclient.api.BillingClient.Builder::enableAlternativeBillingOnly,
                BillingClientGooglePlayFactory::checkAlternativeBillingOnly, onConnected, threadPool);
    }

    /**
     * Installs the purchases listener and the user-choice listener on the builder and adds no
     * post-connect step, so a successful connect alone yields the client.
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<Either<BillingResult, GooglePlayBillingClient>> createGooglePlayBillingWithUserChoiceAsync(
            @NonNull Context context,
            @NonNull com.android.billingclient.api.PurchasesUpdatedListener onPurchasesUpdated,
            @NonNull UserChoiceBillingListener onUserChoiceUpdated,
            @Nullable Runnable onConnected,
            @NonNull ThreadPool threadPool
    ) {
        return createGooglePlayBillingAsync(context, builder ->  {
            return builder.setListener(onPurchasesUpdated).enableUserChoiceBilling(onUserChoiceUpdated);
        }, null, onConnected, threadPool);
    }

    /**
     * Creates the alternative-integration client first. A Left from it short-circuits
     * flatMapRight, and the Google Play client is never built. A single CachedTrigger is fired as
     * onConnected and is also handed to the resulting client implementation.
     */
    public static CompletableFuture<Either<BillingResult, IBillingClientImpl>> createAsync(
        @NonNull Config.Integration.GooglePlay integration,
        @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> billingClientImplArgs
    ) {
        ThreadPool threadPool = billingClientImplArgs.getThreadPool();
        CachedTrigger trigger = new CachedTrigger();
        return FutureUtils.flatMapRight(BillingClientFactory.createForIntegration(
            integration.getAlternativeIntegration(),
            billingClientImplArgs
        ), alternativeIntegrationBillingClientImpl -> {
            // fold selects exactly one branch, based on which variant the integration holds.
            return integration.fold(withUserChoice -> {
                // The sinks are created before the client, so the billing listeners below have a
                // target from the start. The same sink instances go to the client implementation,
                // which attaches handlers to them.
                CachedSinkWithPayload<GooglePlayPurchasesUpdatePayload> onPurchasesUpdatedPayloadSink = new CachedSinkWithPayload<>();
                CachedSinkWithPayload<GooglePlayUserChoiceDetailsPayload> onUserChoiceUpdatedPayloadSink = new CachedSinkWithPayload<>();
                return FutureUtils.mapRight(createGooglePlayBillingWithUserChoiceAsync(
                    billingClientImplArgs.getContext(),
                    (billingResult, purchases) -> {
                        // Each purchases update is packed, with its result and purchase list, into
                        // one payload.
                        onPurchasesUpdatedPayloadSink.submit(new GooglePlayPurchasesUpdatePayload(billingResult, purchases));
                    },
                    userChoiceDetails -> {
                        onUserChoiceUpdatedPayloadSink.submit(new GooglePlayUserChoiceDetailsPayload(userChoiceDetails));
                    },
                    trigger::submit,
                    threadPool
                ), googlePlayBillingClient -> {
                    // Runs only when the Google Play step is Right; a Left BillingResult passes
                    // through mapRight unchanged.
                    IBillingClientImpl billingClientImpl = new BillingClientGooglePlayWithUserChoice(withUserChoice, googlePlayBillingClient, billingClientImplArgs, trigger, onPurchasesUpdatedPayloadSink, onUserChoiceUpdatedPayloadSink);
                    return billingClientImpl;
                }, threadPool.getExecutorService());
            }, withAlternativeOnly -> {
                // The alternative-only path creates no listener sinks; only the trigger is shared
                // with the client implementation.
                return FutureUtils.mapRight(createGooglePlayBillingWithAlternativeOnlyAsync(
                    billingClientImplArgs.getContext(), trigger::submit, threadPool
                ), googlePlayBillingClient -> {
                    IBillingClientImpl billingClientImpl = new BillingClientGooglePlayWithAlternativeOnly(withAlternativeOnly, googlePlayBillingClient, billingClientImplArgs, trigger);
                    return billingClientImpl;
                }, threadPool.getExecutorService());
            });
        }, threadPool.getExecutorService());
    }

    // Steps that the lambda holders (ServiceFunctionDispatcher, GooglePlayResultFunction,
    // PatternMatchFunction, ArgsFunction, ApiResultFunction, DispatchFunction, FourValueDispatchFunction,
    // DispatchRunnable, FactoryDispatchSupplier, GooglePlayClientFactoryFunction, StaticSupplier,
    // AvailabilityAndBundleResolver) call; each is lifted from the inline lambda above that it mirrors.

    static void runIfPresent(Optional<Runnable> maybeOnConnected) {
        // Does the same as the inline connect callback: runs onConnected when one was given, and
        // otherwise does nothing.
        maybeOnConnected.ifPresent(Runnable::run);
    }

    /**
     * On success, returns Right with the client passed in, not anything carried by the result; any
     * other result becomes Left.
     */
    static Either<GooglePlayBillingResult, GooglePlayBillingClient> toClientEither(
        GooglePlayBillingClient googlePlayBillingClient, GooglePlayBillingResult connectionResult) {
        if (connectionResult.isSuccessful()) {
            return Either.right(googlePlayBillingClient);
        }
        return Either.left(connectionResult);
    }

    /**
     * A null step yields the client as an already-completed Right. When called from
     * connectAndInitialize, connectedClient and googlePlayBillingClient are the same object.
     */
    static CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>> applyOptionalStep(
        @Nullable Function<GooglePlayBillingClient, CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>>> afterSuccessfulConnect,
        GooglePlayBillingClient googlePlayBillingClient, GooglePlayBillingClient connectedClient) {
        if (afterSuccessfulConnect != null) {
            return afterSuccessfulConnect.apply(connectedClient);
        }
        return FutureUtils.completedAsRight(googlePlayBillingClient);
    }

    /**
     * Ends the retry run with the non-recoverable Google Play result. The Runnable parameter is
     * there only to fit the present branch of OptionalUtils.fold.
     */
    static <A> CompletableFuture<Either<A, Either<GooglePlayBillingResult, GooglePlayBillingClient>>> failWithResult(
        GooglePlayBillingResult googlePlayBillingResult, Runnable ignored) {
        return FutureUtils.completedAsRight(Either.left(googlePlayBillingResult));
    }

    /**
     * Tells the scheduler to stop, so the run's outcome becomes the scheduler's Failure.
     */
    static <B> CompletableFuture<Either<AsyncRetryScheduler.Action, B>> completeTerminate() {
        return FutureUtils.completedAsLeft(AsyncRetryScheduler.Action.forTerminate());
    }

    /**
     * Keeps the inline order: shut down first, retry if the result is recoverable, and otherwise
     * end with the result when onConnected exists or terminate when it does not.
     */
    static CompletableFuture<Either<AsyncRetryScheduler.Action, Either<GooglePlayBillingResult, GooglePlayBillingClient>>> resolveConnectionResult(
        GooglePlayBillingClient googlePlayBillingClient, Optional<Runnable> maybeOnConnected,
        GooglePlayBillingResult googlePlayBillingResult) {
        googlePlayBillingClient.shutdown();
        if (googlePlayBillingResult.isRecoverable()) {
            return FutureUtils.completedAsLeft(AsyncRetryScheduler.Action.forTryAgain());
        }
        return OptionalUtils.fold(
            maybeOnConnected,
            ignored -> failWithResult(googlePlayBillingResult, ignored),
            BillingClientGooglePlayFactory::completeTerminate
        );
    }

    /**
     * A Right client ends the run successfully; a Left is passed to resolveConnectionResult.
     */
    static CompletableFuture<Either<AsyncRetryScheduler.Action, Either<GooglePlayBillingResult, GooglePlayBillingClient>>> shutdownAndRetry(
        GooglePlayBillingClient googlePlayBillingClient, Optional<Runnable> maybeOnConnected,
        Either<GooglePlayBillingResult, GooglePlayBillingClient> maybeConnectedClient) {
        return maybeConnectedClient.fold(
            googlePlayBillingResult -> resolveConnectionResult(googlePlayBillingClient, maybeOnConnected, googlePlayBillingResult),
            connectedClient -> FutureUtils.completedAsRight(Either.right(connectedClient))
        );
    }

    /**
     * The per-attempt body that buildClientAndConnect hands to AsyncRetryScheduler.run. It chains
     * connect, the optional step and the retry decision on the given executor.
     */
    static CompletableFuture<Either<AsyncRetryScheduler.Action, Either<GooglePlayBillingResult, GooglePlayBillingClient>>> connectAndInitialize(
        GooglePlayBillingClient googlePlayBillingClient, Optional<Runnable> maybeOnConnected, ExecutorService executor,
        @Nullable Function<GooglePlayBillingClient, CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>>> afterSuccessfulConnect) {
        return FutureUtils.flatMap(FutureUtils.flatMapRight(FutureUtils.map(
            googlePlayBillingClient.connect(() -> runIfPresent(maybeOnConnected)),
            connectionResult -> toClientEither(googlePlayBillingClient, connectionResult), executor),
            connectedClient -> applyOptionalStep(afterSuccessfulConnect, googlePlayBillingClient, connectedClient), executor),
            maybeConnectedClient -> shutdownAndRetry(googlePlayBillingClient, maybeOnConnected, maybeConnectedClient), executor);
    }

    static Either<BillingResult, GooglePlayBillingClient> failureToEither(AsyncRetryScheduler.Failure failure) {
        return Either.left(failure.toBillingResult());
    }

    static Either<BillingResult, GooglePlayBillingClient> mapLeftResult(
        Either<GooglePlayBillingResult, GooglePlayBillingClient> either) {
        return either.mapLeft(GooglePlayBillingResult::toBillingResult);
    }

    /**
     * For example, Left(failure) becomes Left(failure.toBillingResult()), and Right(Right(client))
     * becomes Right(client).
     */
    static Either<BillingResult, GooglePlayBillingClient> flattenEither(
        Either<AsyncRetryScheduler.Failure, Either<GooglePlayBillingResult, GooglePlayBillingClient>> maybeGooglePlayBillingClient) {
        return maybeGooglePlayBillingClient.fold(
            BillingClientGooglePlayFactory::failureToEither,
            BillingClientGooglePlayFactory::mapLeftResult
        );
    }

    /**
     * Named-method form of the step chained after the precheck in createGooglePlayBillingAsync,
     * with the same construction, retry and error handling.
     */
    static CompletableFuture<Either<BillingResult, GooglePlayBillingClient>> buildClientAndConnect(
        @Nullable Runnable onConnected,
        Function<com.android.billingclient.api.BillingClient.Builder, com.android.billingclient.api.BillingClient.Builder> configureBuilder,
        Context context, ExecutorService executor,
        @Nullable Function<GooglePlayBillingClient, CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>>> afterSuccessfulConnect,
        BillingResult ignoredPrecondition) {
        Optional<Runnable> maybeOnConnected = Optional.ofNullable(onConnected);
        CompletableFuture<Either<AsyncRetryScheduler.Failure, Either<GooglePlayBillingResult, GooglePlayBillingClient>>> future;
        try {
            GooglePlayBillingClient googlePlayBillingClient = new GooglePlayBillingClient(configureBuilder.apply(com.android.billingclient.api.BillingClient.newBuilder(context).enablePendingPurchases()).build());
            // The lambda defers connectAndInitialize, so each attempt issues a new connect call.
            future = AsyncRetryScheduler.run(() -> connectAndInitialize(googlePlayBillingClient, maybeOnConnected, executor, afterSuccessfulConnect));
        }
        catch (Exception ex) {
            Logger.errorD("Failed to initialize a Google Play billing client", ex);
            future = CompletableFuture.completedFuture(Either.right(Either.left(GooglePlayBillingResult.of(
                    com.android.billingclient.api.BillingResult.newBuilder()
                           .setResponseCode(6)
                           .setDebugMessage("Failed to initialize a Google Play billing client:\n" + ex)
                           .build()
                ))));
        }
        return FutureUtils.map(future, BillingClientGooglePlayFactory::flattenEither, executor);
    }

    /**
     * Callback body for the availability query. A successful result completes with the client; any
     * other result completes as Left with that result, which the retry fold then treats as a
     * failed attempt.
     */
    static void completeAlternativeOnlyCheck(
        CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>> result,
        GooglePlayBillingClient googlePlayBillingClient, com.android.billingclient.api.BillingResult billingResult) {
        GooglePlayBillingResult availabilityResult = GooglePlayBillingResult.of(billingResult);
        if (availabilityResult.isSuccessful()) {
            FutureUtils.completeAsRight(result, googlePlayBillingClient);
            return;
        }
        FutureUtils.completeAsLeft(result, availabilityResult);
    }

    /**
     * Runs two checks in order. The synchronous feature check must succeed before the asynchronous
     * availability query is issued, and the result stays pending until that query's listener
     * fires. An unsupported feature, or a thrown exception, completes the result Left at once; the
     * exception case uses code 6.
     */
    static CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>> checkAlternativeBillingOnly(
        GooglePlayBillingClient googlePlayBillingClient) {
        CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>> result = new CompletableFuture<>();
        try {
            GooglePlayBillingResult featureSupportedResult = GooglePlayBillingResult.of(googlePlayBillingClient.getBillingClient().isFeatureSupported("jjj"));
            if (featureSupportedResult.isSuccessful()) {
                googlePlayBillingClient.getBillingClient().isAlternativeBillingOnlyAvailableAsync(
                    billingResult -> completeAlternativeOnlyCheck(result, googlePlayBillingClient, billingResult));
                // Returned while still pending; completeAlternativeOnlyCheck completes it later.
                return result;
            }
            FutureUtils.completeAsLeft(result, featureSupportedResult);
        }
        catch (Exception ex) {
            FutureUtils.completeAsLeft(result, GooglePlayBillingResult.of(com.android.billingclient.api.BillingResult.newBuilder()
               .setResponseCode(6)
               .setDebugMessage("Failed to check whether Google Play Billing supports alternative billing only")
               .build()
            ));
        }
        return result;
    }

    /**
     * For paths with no post-connect check: yields the client as an already-completed Right.
     */
    static CompletableFuture<Either<GooglePlayBillingResult, GooglePlayBillingClient>> completeWithClient(
        GooglePlayBillingClient googlePlayBillingClient) {
        return FutureUtils.completedAsRight(googlePlayBillingClient);
    }

    /**
     * Configures the builder exactly as the inline lambda in
     * createGooglePlayBillingWithUserChoiceAsync does.
     */
    static com.android.billingclient.api.BillingClient.Builder configureUserChoiceBuilder(
        com.android.billingclient.api.PurchasesUpdatedListener onPurchasesUpdated,
        UserChoiceBillingListener onUserChoiceUpdated, com.android.billingclient.api.BillingClient.Builder builder) {
        return builder.setListener(onPurchasesUpdated).enableUserChoiceBilling(onUserChoiceUpdated);
    }

    /**
     * The trigger and sinks passed here must be the same instances wired into the listeners and
     * into onConnected; otherwise the client would not see those events.
     */
    static IBillingClientImpl createWithUserChoice(
        Config.Integration.GooglePlay.WithUserChoice withUserChoice,
        BillingClientImplArgsBase<ConfigWithoutIntegration> billingClientImplArgs, CachedTrigger trigger,
        CachedSinkWithPayload<GooglePlayPurchasesUpdatePayload> onPurchasesUpdatedPayloadSink,
        CachedSinkWithPayload<GooglePlayUserChoiceDetailsPayload> onUserChoiceUpdatedPayloadSink,
        GooglePlayBillingClient googlePlayBillingClient) {
        return new BillingClientGooglePlayWithUserChoice(withUserChoice, googlePlayBillingClient, billingClientImplArgs, trigger, onPurchasesUpdatedPayloadSink, onUserChoiceUpdatedPayloadSink);
    }

    static IBillingClientImpl createWithAlternativeOnly(
        Config.Integration.GooglePlay.WithAlternativeOnly withAlternativeOnly,
        BillingClientImplArgsBase<ConfigWithoutIntegration> billingClientImplArgs, CachedTrigger trigger,
        GooglePlayBillingClient googlePlayBillingClient) {
        return new BillingClientGooglePlayWithAlternativeOnly(withAlternativeOnly, googlePlayBillingClient, billingClientImplArgs, trigger);
    }

    /**
     * Creates new sinks on every call, so each client built gets its own pair.
     */
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> createUserChoiceBilling(
        BillingClientImplArgsBase<ConfigWithoutIntegration> billingClientImplArgs, CachedTrigger trigger,
        ThreadPool threadPool, Config.Integration.GooglePlay.WithUserChoice withUserChoice) {
        CachedSinkWithPayload<GooglePlayPurchasesUpdatePayload> onPurchasesUpdatedPayloadSink = new CachedSinkWithPayload<>();
        CachedSinkWithPayload<GooglePlayUserChoiceDetailsPayload> onUserChoiceUpdatedPayloadSink = new CachedSinkWithPayload<>();
        return FutureUtils.mapRight(createGooglePlayBillingWithUserChoiceAsync(
            billingClientImplArgs.getContext(),
            (billingResult, purchases) -> {
                onPurchasesUpdatedPayloadSink.submit(new GooglePlayPurchasesUpdatePayload(billingResult, purchases));
            },
            userChoiceDetails -> {
                onUserChoiceUpdatedPayloadSink.submit(new GooglePlayUserChoiceDetailsPayload(userChoiceDetails));
            },
            trigger::submit,
            threadPool
        ), googlePlayBillingClient -> createWithUserChoice(withUserChoice, billingClientImplArgs, trigger,
            onPurchasesUpdatedPayloadSink, onUserChoiceUpdatedPayloadSink, googlePlayBillingClient),
            threadPool.getExecutorService());
    }

    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> createAlternativeOnlyBilling(
        BillingClientImplArgsBase<ConfigWithoutIntegration> billingClientImplArgs, CachedTrigger trigger,
        ThreadPool threadPool, Config.Integration.GooglePlay.WithAlternativeOnly withAlternativeOnly) {
        return FutureUtils.mapRight(createGooglePlayBillingWithAlternativeOnlyAsync(
            billingClientImplArgs.getContext(), trigger::submit, threadPool
        ), googlePlayBillingClient -> createWithAlternativeOnly(withAlternativeOnly, billingClientImplArgs, trigger, googlePlayBillingClient),
            threadPool.getExecutorService());
    }

    /**
     * Does the same as createAsync's inner fold, sending each variant to the matching helper
     * above.
     */
    static CompletableFuture<Either<BillingResult, IBillingClientImpl>> chooseGooglePlayVariant(
        Config.Integration.GooglePlay integration,
        BillingClientImplArgsBase<ConfigWithoutIntegration> billingClientImplArgs, CachedTrigger trigger,
        ThreadPool threadPool, IBillingClientImpl alternativeIntegrationBillingClientImpl) {
        return integration.fold(
            withUserChoice -> createUserChoiceBilling(billingClientImplArgs, trigger, threadPool, withUserChoice),
            withAlternativeOnly -> createAlternativeOnlyBilling(billingClientImplArgs, trigger, threadPool, withAlternativeOnly)
        );
    }
}
