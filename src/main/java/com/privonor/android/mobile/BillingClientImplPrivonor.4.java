package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.privonor.android.payments.XPayments;
import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.ui.utils.NavigationEvent;
import com.privonor.android.payments.ui.utils.NavigationEventManager;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Billing client that creates Privonor Store orders and opens PayStation for them. Listener and
 * callback delivery is moved to the main thread through scheduleOnMainThread, while order creation
 * runs on the executor of threadPool.
 */
final class BillingClientImplPrivonor extends IBillingClientImpl {

    @NonNull
    private final ThreadPool threadPool;

    /**
     * Redirect target for PayStation. The internal flag decides whether the config pref file name
     * is appended to it as a query parameter.
     */
    public static final class RedirectUrl {

        /**
         * Custom URLs are used as given, with no added parameters.
         */
        @NonNull
        public static RedirectUrl forCustom(@NonNull final Uri uri) {
            return new RedirectUrl(uri, false);
        }

        /**
         * Internal URLs get the config pref file name appended before use.
         */
        @NonNull
        public static RedirectUrl forInternal(@NonNull final Uri uri) {
            return new RedirectUrl(uri, true);
        }

        @NonNull
        private final Uri uri;
        private final boolean internal;

        private RedirectUrl(@NonNull final Uri uri, boolean internal) {
            this.uri = uri;
            this.internal = internal;
        }

        @NonNull
        public Uri getUri() {
            return uri;
        }

        public boolean isInternal() {
            return internal;
        }
    }

    private static void onOrderCreated(
            @NonNull final ProductDetails productDetails,
            @Nullable final Consumer<StartStopWatch> stopwatchNotifier,
            final StartStopWatch stopwatch,
            @NonNull final CompletableFuture<Either<BillingResult, BillingFlowTokenParams>> resultFuture,
            final int productsRequestedCount,
            @NonNull final BillingFlowParams flowParams,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimizedActivity,
            @NonNull final StoreApi.CreateOrderResult orderResult
    ) {
        Logger.debug(
                "Successfully created an order on Privonor (sku=%s order_id=%d access_token=%s)",
                productDetails.getProductId(),
                orderResult.getOrderId(),
                orderResult.getToken()
        );

        // The stopwatch notifier is optional. When present, it runs before the future is
        // completed.
        Optional.ofNullable(stopwatchNotifier).ifPresent(i -> i.accept(stopwatch));

        // A null or empty product id does not create a purchase. The future completes as
        // ERROR_PURCHASE_UNNECESSARY instead.
        OptionalUtils.voidFold(
                NonEmptyString.of(productDetails.getProductId()),
                productId -> completeOrderForSku(
                        resultFuture,
                        orderResult,
                        productsRequestedCount,
                        flowParams,
                        optimizedActivity,
                        productId
                ),
                () -> FutureUtils.completeAsLeft(
                        resultFuture,
                        BillingResultHelper.ERROR_PURCHASE_UNNECESSARY
                )
        );
    }

    private static void handleOrderResult(
            @NonNull final ProductDetails productDetails,
            @NonNull final CompletableFuture<Either<BillingResult, BillingFlowTokenParams>> resultFuture,
            @Nullable final Consumer<StartStopWatch> stopwatchNotifier,
            final StartStopWatch stopwatch,
            final int productsRequestedCount,
            @NonNull final BillingFlowParams flowParams,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimizedActivity,
            @NonNull final Either<BillingResult, StoreApi.CreateOrderResult> orderResult
    ) {
        // A Left from order creation completes the future unchanged. Only a Right goes on to
        // onOrderCreated.
        orderResult.voidFold(
                i -> FutureUtils.completeAsLeft(resultFuture, i),
                i -> onOrderCreated(
                        productDetails,
                        stopwatchNotifier,
                        stopwatch,
                        resultFuture,
                        productsRequestedCount,
                        flowParams,
                        optimizedActivity,
                        i
                )
        );
    }

    private static void createOrderInBackground(
            @NonNull final ProductDetails productDetails,
            @NonNull final Context context,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            @NonNull final String configPrefFileName,
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            @NonNull final BillingFlowParams flowParams,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimizedActivity,
            @Nullable final Integer productsRequestedCount,
            @NonNull final PrivonorStoreManager storeManager,
            @NonNull final ThreadPool threadPool,
            @NonNull final Function<Throwable, BillingResult> fallbackBillingResult,
            @NonNull final CompletableFuture<Either<BillingResult, BillingFlowTokenParams>> resultFuture,
            @Nullable final Consumer<StartStopWatch> stopwatchNotifier,
            final StartStopWatch stopwatch,
            @NonNull final Consumer<Throwable> errorCallback
    ) {
        try {
            Logger.debug("Started creating an order for a product (sku=%s)", productDetails.getProductId());

            // Prepare PayStation's redirect url
            final RedirectUrl payStationRedirectUrl = makePaymentRedirectUrl(context,
                    paymentsManifest);

            // Pass the value for the internal deep link
            final Uri.Builder payStationRedirectUrlBuilder = payStationRedirectUrl.getUri().buildUpon();
            // Only internal redirect URLs get the "__xrn" query parameter with the config pref
            // file name. Custom URLs are sent exactly as configured.
            if (payStationRedirectUrl.isInternal()) {
                payStationRedirectUrlBuilder.appendQueryParameter("__xrn", configPrefFileName);
            }

            final String payStationRedirectUrlStr = payStationRedirectUrlBuilder.build().toString();
            Logger.debug("Payments redirect URL: " + payStationRedirectUrlStr);

            // Prepare and log the localization processing result

            final Optional<LocaleInfo> predeterminedLocaleInfo = OptionalUtils.or(
                    commonManifest.getLocaleOverride(),
                    () -> localeFallbackOptional(commonManifest)
            );
            // A locale override wins. Otherwise the device locale is used, but only when fallback
            // is enabled. With neither, currency, language and country are all null.
            final String currencyCodeToUse = predeterminedLocaleInfo
                    .flatMap(LocaleInfo::getCurrencyCodeOptional)
                    .orElse(null);
            // Language and country come from the same LocaleInfo, so they always both come from
            // the override or both from the device.
            final String langCodeToUse = predeterminedLocaleInfo
                    .map(BillingClientImplPrivonor::languageOf)
                    .orElse(null);
            final String countryCodeToUse = predeterminedLocaleInfo
                    .map(BillingClientImplPrivonor::countryOf)
                    .orElse(null);

            Logger.debug(
                    "PayStation settings:\n"
                            + "   -> CurrencyCode: %s\n"
                            + "   -> Language: %s",
                    NonEmptyString.of(currencyCodeToUse).map(NonEmptyString::toString).orElse("n/a"),
                    NonEmptyString.of(langCodeToUse).map(NonEmptyString::toString).orElse("n/a")
            );

            // Process manifests

            final ConfigWithoutIntegration.Payments.Theme xTheme = paymentsManifest.getTheme();

            final Optional<Integer> paymentMethodIdOptional = Optional.ofNullable(
                    flowParams.paymentMethodId);

            // An empty or null tracking id, or one newInstanceOptional rejects, gives no tracking
            // id. That applies both to the custom parameters and to the payment options.
            final Optional<StoreApi.TrackingId> customTrackingIdOptional = NonEmptyString.of(
                    flowParams.trackingId).flatMap(StoreApi.TrackingId::newInstanceOptional);

            final Map<String, String> privonorCustomParameters = makeCustomParameters(
                    paymentsManifest,
                    flowParams,
                    customTrackingIdOptional.orElse(null)
            );

            // A desktop header is built only when the show-logo flag is non-null. A null flag
            // leaves the header null.
            final StoreApi.PaymentOptions.DesktopHeader xDesktopHeader = Optional.ofNullable(
                    paymentsManifest.isShowLogoEnabled()
            ).map(StoreApi.PaymentOptions.DesktopHeader::new).orElse(null);

            // The close button is shown by default when the manifest has no close-button config.
            final StoreApi.PaymentOptions.MobileHeader xMobileHeader = StoreApi.PaymentOptions.MobileHeader
                    .getDefault().withCloseButtonShown(
                            OptionalUtils.fold(
                                    Optional.ofNullable(paymentsManifest.getCloseButton()),
                                    closeButton -> closeButton.isEnabled(),
                                    () -> Boolean.TRUE
                            )
                    );

            final StoreApi.PaymentOptions.Ui xDefaultUi = StoreApi.PaymentOptions.Ui.getDefault();
            // Size stays null when the theme has none. The style falls back to the default UI
            // theme rather than to null.
            final StoreApi.PaymentOptions.Ui xUi = xDefaultUi
                    .withSize(Optional.ofNullable(xTheme.getSize()).map(size -> size.value()).orElse(null))
                    .withTheme(Optional.ofNullable(xTheme.getStyle())
                            .map(style -> style.value())
                            .orElseGet(xDefaultUi::getTheme))
                    .withDesktopHeader(xDesktopHeader)
                    .withMobileHeader(xMobileHeader);

            // When the manifest leaves them null, the redirect condition defaults to 3 and the
            // redirect delay to 3 seconds. Manual redirection is allowed for any status.
            final StoreApi.PaymentOptions.RedirectPolicy xRedirectPolicy = StoreApi.PaymentOptions.RedirectPolicy
                    .getDefault()
                    .withRedirectConditions(ConfigWithoutIntegration.Payments.redirectConditionToString(
                            Optional.ofNullable(paymentsManifest.getRedirectCondition()).orElse(3)
                    ))
                    .withDelay(Optional.ofNullable(paymentsManifest.getRedirectTimeoutSecs()).orElse(3))
                    .withStatusForManualRedirection("any")
                    .withRedirectButtonCaption(paymentsManifest.getRedirectButtonText());

            final Optional<String> externalTokenOptional = Optional.ofNullable(
                    flowParams.externalTransactionToken);

            // The first two activity kinds map to the in-app and external browser types. The third
            // gives null, and the fourth passes its own value through.
            final StoreApi.BrowserType xBrowserType = optimizedActivity.fold(
                    () -> StoreApi.BrowserType.IN_APP,
                    () -> StoreApi.BrowserType.EXTERNAL,
                    () -> null,
                    i -> i
            );

            Logger.debug("BrowserType: %s (activity=%s)", xBrowserType, optimizedActivity);

            final StoreApi.PaymentOptions.ProjectSettings xProjectSettings = StoreApi.PaymentOptions.ProjectSettings
                    .getDefault()
                    .withUi(xUi)
                    .withPaymentMethodId(paymentMethodIdOptional.orElse(null))
                    .withReturnUrl(payStationRedirectUrlStr)
                    .withRedirectPolicy(xRedirectPolicy)
                    .withExternalId(flowParams.externalTransactionId)
                    .withSolution(paymentsManifest.isBuyButtonSolutionEnabled() ? StoreApi.Solution.BUY_BUTTON : null)
                    .withSdkTokenSettings(StoreApi.PaymentOptions.SdkTokenSettings.getDefault()
                            .withBrowserType(xBrowserType))
                    .withEmailConsent(paymentsManifest.isEmailCollectionConsentOptInEnabled());

            final Maybe<StoreApi.InstallSource> xInstallSourceOptional = StoreApi.InstallSource.resolve(
                    paymentsManifest.getInstallSource(), context
            );

            Logger.debug(
                    "InstallSource: "
                            + xInstallSourceOptional.map(StoreApi.InstallSource::value).orElse("n/a")
            );

            final StoreApi.PaymentOptions xPaymentOptions = StoreApi.PaymentOptions.getDefault()
                    .withCurrency(currencyCodeToUse)
                    .withLocale(langCodeToUse)
                    .withCountry(countryCodeToUse)
                    .withSandbox(commonManifest.isSandboxEnabled())
                    .withCustomParameters(privonorCustomParameters)
                    .withTrackingId(customTrackingIdOptional.orElse(null))
                    .withInstallSource(xInstallSourceOptional.orElse(null))
                    .withProjectSettings(xProjectSettings);

            // A null count means a single product. The same resolved count is used for the request
            // and passed on to handleOrderResult.
            final int finalProductsRequestedCount = Optional.ofNullable(productsRequestedCount)
                    .orElse(1);

            // recoverAsLeft turns a failed order request into a Left built by
            // fallbackBillingResult, so handleOrderResult always receives an Either. Failures that
            // reach ifCompleted are passed to errorCallback.
            FutureUtils.ifCompleted(
                    FutureUtils.recoverAsLeft(
                            storeManager.createOrderBySkuAsync(
                                    productDetails.getProductId(),
                                    xPaymentOptions,
                                    finalProductsRequestedCount,
                                    externalTokenOptional.orElse(null),
                                    threadPool.getExecutorService()
                            ),
                            fallbackBillingResult,
                            threadPool.getExecutorService()
                    ),
                    i -> handleOrderResult(
                            productDetails,
                            resultFuture,
                            stopwatchNotifier,
                            stopwatch,
                            finalProductsRequestedCount,
                            flowParams,
                            optimizedActivity,
                            i
                    ),
                    errorCallback,
                    threadPool.getExecutorService()
            );

        } catch (final Exception e) {
            // Exceptions thrown while the options are being built are sent to errorCallback. In
            // that case no order request is made.
            errorCallback.accept(e);
        }
    }

    private static @NonNull
    Optional<LocaleInfo> localeFallbackOptional(
            @NonNull final ConfigWithoutIntegration.Common manifest
    ) {
        // The result is empty when fallback to the device locale is disabled.
        return OptionalUtils.of(manifest.isFallbackToDeviceLocale(), LocaleInfo::automatic);
    }

    private static @NonNull
    String languageOf(
            @NonNull final LocaleInfo localeInfo
    ) {
        return localeInfo.getLocale().getLanguage();
    }

    private static @NonNull
    String countryOf(
            @NonNull final LocaleInfo localeInfo
    ) {
        return localeInfo.getLocale().getCountry();
    }

    private static void logAuthenticationTokenMessage(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    private static void stopAuthenticatedWatch(
            @NonNull final StartStopWatch stopwatch
    ) {
        stopwatch.stop("[GetAuthenticationToken] Authenticated",
                BillingClientImplPrivonor::logAuthenticationTokenMessage);
    }

    private static void notifyTokenFailure(
            @NonNull final IAuthenticationTokenCallback callback,
            @NonNull final BillingResult billingResult
    ) {
        // A failure always delivers a null token next to the error result.
        callback.onAuthenticationTokenReceived(billingResult, null);
    }

    private static void notifyTokenSuccess(
            @NonNull final IAuthenticationTokenCallback callback,
            @NonNull final AuthPayload authPayload
    ) {
        // Success always pairs the OK result with the token from the authenticator.
        callback.onAuthenticationTokenReceived(
                BillingResultHelper.OK,
                authPayload.authenticatorWithToken.authToken
        );
    }

    private static void dispatchAuthenticationToken(
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError,
            @NonNull final IAuthenticationTokenCallback callback
    ) {
        authPayloadOrError.voidFold(
                i -> notifyTokenFailure(callback, i),
                i -> notifyTokenSuccess(callback, i)
        );
    }

    private void scheduleAuthenticationTokenDispatch(
            @NonNull final IAuthenticationTokenCallback callback,
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError
    ) {
        // The authentication callback is always invoked from the main thread.
        scheduleOnMainThread(() -> dispatchAuthenticationToken(authPayloadOrError, callback));
    }

    private static void notifyBillingConfigNotSupported(
            @NonNull final BillingConfigResponseListener listener
    ) {
        listener.onBillingConfigResponse(BillingResultHelper.NOT_SUPPORTED, null);
    }

    @NonNull
    private static Error tokenCancelledError(
            @NonNull final String accessToken
    ) {
        return Error.of("Payment flow using token has been cancelled (token=%s)", accessToken);
    }

    private void onNavigationLoaded(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener loadedListener,
            @NonNull final NavigationEvent navEvent
    ) {
        // Only the end of loading is reported to the developer
        if (navEvent instanceof NavigationEvent.LoadingFinished
                || navEvent instanceof NavigationEvent.LoadingFailed
                || navEvent instanceof NavigationEvent.LoadingAborted) {
            scheduleOnMainThread(
                    loadedListener::onLoaded
            );
        }
    }

    @NonNull
    private NavigationEventManager.IEventListener createNavigationListener(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener loadedListener
    ) {
        return navEvent -> onNavigationLoaded(loadedListener, navEvent);
    }

    /**
     * The nonce is unregistered and the listener removed before the cancellation is reported, so
     * the callback never sees a stale registration.
     */
    private static void onPaymentFlowCancelled(
            @NonNull final String paymentToken,
            @NonNull final Optional<NavigationEventManager.IEventListener> navigationListenerOptional,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            @NonNull final Error tokenCancelledError
    ) {
        // Unregister the payment
        PaymentFlowRegistry.unregisterPayment(paymentToken);

        // Detach the navigation listener and report the cancellation
        navigationListenerOptional.ifPresent(NavigationEventManager::removeListener);
        // The error is reported only after the registry and listener cleanup above.
        tokenCancelledCallback.accept(tokenCancelledError);
    }

    private void warmUpAndLaunchFlow(
            @NonNull final Activity pretendedActivity,
            // Sandbox mode
            final boolean isSandboxEnabled,
            @NonNull final BillingFlowTokenParams tokenParams,
            // Variables from manifests
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            // Listeners
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            // Special handling
            @NonNull final String specialPurchaseNonce,
            // A resulting future
            @NonNull final CompletableFuture<Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>>> resultFuture,
            // Other
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            // Detached future cancellers
            @NonNull final AsyncRetryScheduler.Canceller formedOrderCanceller,
            @NonNull final AuthPayload authPayload
    ) {
        Logger.debug("[LaunchBillingFlow] Warming up the payments module..");

        // Build a throwaway intent so that the payments module gets loaded
        try {
            // This intent is built only so the payments module gets loaded before the real launch.
            // The token value is a placeholder, and any exception is swallowed because the real
            // launch below reports its own failures.
            final AccessToken uselessTokenWhatever = new AccessToken("dummy");
            new XPayments.IntentBuilder(pretendedActivity)
                    .accessToken(uselessTokenWhatever)
                    .isSandbox(isSandboxEnabled)
                    .setPayStationClosedCallback(() -> {
                    })
                    .build();
        } catch (final Exception ignored) {
        }

        // Check the connection state
        final IBillingConnectionStatePrivonor internalStateCopy = getBillingConnectionStateInternal();

        // The connection state is read once into a local copy. A launch goes ahead only when that
        // copy is authenticated. Otherwise resultFuture completes as a wrong-state Left, and
        // nothing is registered or opened.
        if (internalStateCopy.isAuthenticated()) {
            final AccessToken xAccessToken = new AccessToken(tokenParams.getPaymentToken());
            // The activity from the manifest is adjusted for the given activity before launch. The
            // same adjustment is made when the order is created.
            final ConfigWithoutIntegration.Payments.Activity optimalActivity = ActivityUtils.adjustForOptimalActivity(
                    pretendedActivity,
                    paymentsManifest.getActivity()
            );

            // Navigation listener for the "loaded" callback (based on the manifests)
            final Optional<NavigationEventManager.IEventListener> xEventListenerOptional = Optional
                    .ofNullable(eventListenersManifest)
                    .flatMap(BillingClientImplPrivonor::loadedListenerOptional)
                    .map(this::createNavigationListener);

            // Each launch gets a fresh random nonce, so two launches never share a registry entry.
            // The same value is later passed to unregisterPayment on cancellation.
            final String paymentNonce = UUID.randomUUID().toString();

            final Consumer<Error> paymentCancelledCallback = error -> onPaymentFlowCancelled(
                    paymentNonce,
                    xEventListenerOptional,
                    tokenCancelledCallback,
                    error);

            // Ensure the payment is registered and wait to be notified about canceling

            PaymentFlowRegistry.registerPayment(
                    paymentNonce,
                    PaymentFlowRegistry.NonceType.NON_TAGGED
            );

            // The payment is registered before the proxy opens, so both failure paths below find
            // an entry to unregister.
            ProxyActivity.open(
                    pretendedActivity,
                    new ProxyOpenCallback() {
                        @Override
                        public void onProxyOpenFailed(@NonNull final Activity pretendedActivity) {
                            // A proxy that fails to open goes through the cancellation path. That
                            // path unregisters the nonce, removes the navigation listener and
                            // reports the error.
                            paymentCancelledCallback.accept(
                                    Error.of("Could not open Payments")
                            );
                        }

                        @Override
                        public void onProxyOpened(
                                @NonNull final Activity pretendedActivity,
                                @NonNull final Activity activity
                        ) {
                            try {
                                // Launch PayStation
                                BillingPayments.launchPayments(
                                        activity,
                                        optimalActivity,
                                        xAccessToken,
                                        isSandboxEnabled,
                                        xEventListenerOptional,
                                        paymentNonce
                                );

                                // Invoke the "payment module opened" callback
                                Optional.ofNullable(eventListenersManifest)
                                        .map(ConfigWithoutIntegration.Payments.EventListeners::getOpenedListener)
                                        .ifPresent(openedListener -> openedListener.onOpened());

                            } catch (final Throwable throwable) {
                                // PayStation could not be opened
                                paymentCancelledCallback.accept(
                                        Error.of(throwable, "Could not open Payments (token=%s)",
                                                StringUtils.obfuscateForRelease(specialPurchaseNonce))
                                );
                            }
                        }
                    }
            );

        } else {
            FutureUtils.completeAsLeft(resultFuture,
                    BillingResult.forWrongState(
                            "LaunchBillingFlow",
                            BillingConnectionStatePrivonor.IAuthenticated.getStaticName(),
                            internalStateCopy
                    )
            );
        }
    }

    private void setUpFlowOnEither(
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError,
            @NonNull final CompletableFuture<Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>>> resultFuture,
            @NonNull final Activity pretendedActivity,
            // Sandbox mode
            final boolean isSandboxEnabled,
            // Variables from manifests
            @NonNull final BillingFlowTokenParams tokenParams,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            // Listeners
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            // Special handling
            @NonNull final String specialPurchaseNonce,
            // Other
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            // Detached future cancellers
            @NonNull final AsyncRetryScheduler.Canceller formedOrderCanceller
    ) {
        try {
            // A Left completes resultFuture directly. Only a Right goes on to warm up and launch.
            authPayloadOrError.voidFold(
                    i -> FutureUtils.completeAsLeft(resultFuture, i),
                    i -> warmUpAndLaunchFlow(pretendedActivity, isSandboxEnabled, tokenParams,
                            paymentsManifest, eventListenersManifest, tokenCancelledCallback,
                            specialPurchaseNonce, resultFuture,
                            commonManifest, formedOrderCanceller,
                            i
                    )
            );

        } catch (final Throwable t) {
            // A throwable raised while setting up the flow is reported through
            // tokenCancelledCallback, not through resultFuture.
            final Error error = Error.of(t, "Payment flow could not be set up (token=%s)",
                    StringUtils.obfuscateForRelease(specialPurchaseNonce));
            tokenCancelledCallback.accept(error);
        }
    }

    private void scheduleFlowLaunch(
            @NonNull final CompletableFuture<Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>>> resultFuture,
            @NonNull final Activity pretendedActivity,
            // Sandbox mode
            final boolean isSandboxEnabled,
            // Variables from manifests
            @NonNull final BillingFlowTokenParams tokenParams,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            // Listeners
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            // Special handling
            @NonNull final String specialPurchaseNonce,
            // Other
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            // Detached future cancellers
            @NonNull final AsyncRetryScheduler.Canceller formedOrderCanceller,
            @NonNull final Either<BillingResult, AuthPayload> authPayloadOrError
    ) {
        // Flow setup touches activities, so it is posted to the main thread with all arguments
        // captured.
        scheduleOnMainThread(
                () -> setUpFlowOnEither(authPayloadOrError, resultFuture,
                        pretendedActivity, isSandboxEnabled, tokenParams, paymentsManifest,
                        eventListenersManifest, tokenCancelledCallback, specialPurchaseNonce,
                        commonManifest, formedOrderCanceller));
    }

    private static void logFlowMessage(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    private void notifyPurchaseCancelled(
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final BillingResult billingResult
    ) {
        // This is a reference comparison. Only the USER_CANCELED instance itself is replaced, by
        // the supplier's error carrying the same response code. Any other result is passed on
        // unchanged.
        final BillingResult updatedBillingResult = billingResult == BillingResultHelper.USER_CANCELED
                ? PaymentCancelledErrorSupplier.get().toBillingResult(billingResult.getResponseCode())
                : billingResult;

        // A cancelled or failed flow always reaches the listener, with a null purchase list.
        getListener().onPurchasesUpdated(updatedBillingResult, null);

        // Response code 1 means the user cancelled the flow
        if (
                (billingResult.getResponseCode() == 1)
                        && (eventListenersManifest != null)
                        && (eventListenersManifest.getCancelledListener() != null)
                ) {
            eventListenersManifest.getCancelledListener().onCancelled();
        }
    }

    private void notifyPurchaseCompleted(
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Pair<Server.OrderStatusInfo.Invoice, List<Purchase>> invoiceAndPurchaseList
    ) {
        final List<Purchase> purchases = invoiceAndPurchaseList.second;

        // With an empty purchase list, onPurchasesUpdated is not called and only the invoice id is
        // logged. The completed listener below still fires.
        if (!purchases.isEmpty()) {
            getListener().onPurchasesUpdated(BillingResultHelper.OK, purchases);
        } else {
            // No purchases came back with the result: only the invoice is logged
            Logger.info(
                    "[LaunchBillingFlow] Payment was successful, the result came without a valid order ID and will likely be handled on the developer's backend (invoice_id=%d)",
                    invoiceAndPurchaseList.first.getInvoiceId()
            );
        }

        if (
                (eventListenersManifest != null)
                        && (eventListenersManifest.getCompletedListener() != null)
                ) {
            eventListenersManifest.getCompletedListener().onCompleted();
        }
    }

    private void handleFlowResult(
            @NonNull final Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>> result,
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest
    ) {
        result.voidFold(
                i -> notifyPurchaseCancelled(PaymentCancelledErrorSupplier, eventListenersManifest, i),
                i -> notifyPurchaseCompleted(eventListenersManifest, i)
        );
    }

    @NonNull
    private static AsyncRetryScheduler.Canceller linkCancellers(
            @NonNull final BillingFlowCanceller cancellerA,
            @NonNull final BillingFlowCanceller cancellerB
    ) {
        // The returned canceller is cancelled when cancellerA invokes its callback.
        final AsyncRetryScheduler.Canceller detachedCanceller = new AsyncRetryScheduler.Canceller();
        cancellerA.setCallback(detachedCanceller::cancel);
        return detachedCanceller;
    }

    private void checkStateAndNotify(
            @NonNull final Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>> result,
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest
    ) {
        // A result arriving after the connection was closed is dropped without notifying anyone.
        getBillingConnectionStateInternal().ifNotClosed(
                state -> handleFlowResult(result, PaymentCancelledErrorSupplier, eventListenersManifest)
        );
    }

    private void finishLaunchWatch(
            @Nullable final StartStopWatch stopwatch,
            @NonNull final Supplier<Error> PaymentCancelledErrorSupplier,
            @Nullable final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest,
            @NonNull final Either<BillingResult, Pair<Server.OrderStatusInfo.Invoice, List<Purchase>>> result
    ) {
        // The stopwatch is stopped on the calling thread. The notification itself is then posted
        // to the main thread.
        Optional.ofNullable(stopwatch).ifPresent(
                t -> t.stop("[LaunchBillingFlow] Total",
                        BillingClientImplPrivonor::logFlowMessage
                )
        );
        scheduleOnMainThread(
                () -> checkStateAndNotify(result, PaymentCancelledErrorSupplier, eventListenersManifest)
        );
    }

    private static Error cancelledFlowError(
            @NonNull final ProductDetails details
    ) {
        return Error.of("Payment flow has been cancelled (sku=%s)", details.getProductId());
    }

    @NonNull
    private static AsyncRetryScheduler.Canceller linkCancellersAgain(
            @NonNull final BillingFlowCanceller cancellerA,
            @NonNull final BillingFlowCanceller cancellerB
    ) {
        // The returned canceller is cancelled when cancellerA invokes its callback.
        final AsyncRetryScheduler.Canceller detachedCanceller = new AsyncRetryScheduler.Canceller();
        cancellerA.setCallback(detachedCanceller::cancel);
        return detachedCanceller;
    }

    private static void completeWithError(
            @NonNull final CompletableFuture<Either<BillingResult, Purchase>> resultFuture,
            @NonNull final Error fatalError
    ) {
        // The error is logged before completing, so every fatal completion leaves a log entry.
        Logger.errorD(fatalError);
        final BillingResult billingResult = fatalError.toBillingResult();
        FutureUtils.completeAsLeft(resultFuture, billingResult);
    }

    private static void logLaunchMessage(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    private static void stopAuthenticatedLaunchWatch(
            @NonNull final StartStopWatch stopwatch
    ) {
        stopwatch.stop("[LaunchBillingFlow] Authenticated", BillingClientImplPrivonor::logLaunchMessage);
    }

    private static void logFlowStart(
            @NonNull final String message
    ) {
        Logger.verbose(message);
    }

    private static void stopOrderFormedWatch(
            @NonNull final StartStopWatch stopwatch
    ) {
        stopwatch.stop("[LaunchBillingFlow] Formed an order", BillingClientImplPrivonor::logFlowStart);
    }

    @NonNull
    private CompletableFuture<Either<BillingResult, BillingFlowTokenParams>> createFlowOrder(
            @NonNull final BillingFlowParams params,
            @NonNull final BillingFlowParams.ProductDetailsParams detailsParams,
            @NonNull final AuthPayload authPayload,
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            @NonNull final ConfigWithoutIntegration.Payments.Activity optimalActivity,
            @NonNull final BillingConnectionStatePrivonor.IAuthenticated authenticated,
            @NonNull final String specialPurchaseNonce,
            @Nullable final StartStopWatch orderCreationStopwatch
    ) {
        return createOrderAsync(
                params,
                detailsParams,
                detailsParams.getQuantity(),
                getContext(),
                authPayload.authenticatorWithToken,
                commonManifest,
                paymentsManifest,
                optimalActivity,
                authenticated.getStoreManager(),
                threadPool,
                specialPurchaseNonce,
                orderCreationStopwatch != null ? BillingClientImplPrivonor::stopOrderFormedWatch : null
        );
    }

    private static void completeFutureWithError(
            @NonNull final CompletableFuture<Either<BillingResult, Purchase>> resultFuture,
            @NonNull final Error fatalError
    ) {
        Logger.errorD(fatalError);
        final BillingResult billingResult = fatalError.toBillingResult();
        FutureUtils.completeAsLeft(
                resultFuture,
                billingResult
        );
    }

    private static void logBillingResultError(
            @NonNull final BillingResult billingResult
    ) {
        Logger.errorD(billingResult.toString());
    }

    @NonNull
    private CompletableFuture<Either<BillingResult, BillingFlowTokenParams>> authenticateAndCreateOrder(
            @NonNull final Activity pretendedActivity,
            @NonNull final ConfigWithoutIntegration.Payments paymentsManifest,
            @NonNull final List<BillingFlowParams.ProductDetailsParams> productDetailsParam,
            @NonNull final BillingFlowParams params,
            @NonNull final ConfigWithoutIntegration.Common commonManifest,
            @NonNull final String specialPurchaseNonce,
            @Nullable final StartStopWatch formedOrderStopwatch,
            @NonNull final AsyncRetryScheduler.Canceller detachedOrderCanceller,
            @NonNull final AuthPayload authPayload
    ) {
        final IBillingConnectionState currentState = getBillingConnectionStateInternal();

        // Order creation needs an authenticated state. Any other state gives a wrong-state Left
        // without starting a request.
        if (currentState instanceof BillingConnectionStatePrivonor.IAuthenticated) {

            // At first, detect an appropriate Activity to work with
            final BillingConnectionStatePrivonor.IAuthenticated authenticated =
                    (BillingConnectionStatePrivonor.IAuthenticated) currentState;
            final ConfigWithoutIntegration.Payments.Activity optimalActivity = ActivityUtils.adjustForOptimalActivity(
                    pretendedActivity,
                    paymentsManifest.getActivity()
            );

            final List<BillingFlowParams.ProductDetailsParams> PrivonorBillingProductDetailsParams = productDetailsParam;
            // Only the first product is ordered. The list must be non-empty, or get(0) throws
            // IndexOutOfBoundsException.
            final BillingFlowParams.ProductDetailsParams singleDetailsParam = PrivonorBillingProductDetailsParams.get(0);

            // The retry policy comes from the manifest. It keys results by order id and maps a
            // terminated retry to resultForTerminatedFailure.
            final AsyncRetryScheduler.RetryPolicy failSafeRetryPolicy = AsyncRetryScheduler.RetryPolicy
                    .fromRetryPolicies(commonManifest.getRetryPolicies(),
                            StoreApi.CreateOrderResult::getOrderId,
                            BillingClientImplPrivonor::resultForTerminatedFailure);

            // Create the order, retrying as the manifest allows
            return FutureUtils.runWithRetry(() ->
                    createFlowOrder(
                            params,
                            singleDetailsParam,
                            authPayload,
                            commonManifest,
                            paymentsManifest,
                            optimalActivity,
                            authenticated,
                            specialPurchaseNonce,
                            formedOrderStopwatch
                    ),
                    failSafeRetryPolicy, detachedOrderCanceller, threadPool.getExecutorService());

        } else {
            final BillingResult billingResult = BillingResult.forWrongState(
                    "LaunchBillingFlow",
                    BillingConnectionStatePrivonor.IAuthenticated.getStaticName(),
                    currentState
            );
            // The wrong-state error is logged only when the state is not closed. The returned
            // future is completed either way.
            currentState.ifNotClosed(i -> logBillingResultError(billingResult));
            return FutureUtils.completedAsLeft(billingResult);
        }
    }

    /**
     * The failure is logged here, then turned into the BillingResult used for the Left side.
     */
    @NonNull
    private static BillingResult orderCreationFailure(
            @NonNull final ProductDetails productDetails,
            @NonNull final Throwable exception
    ) {
        final Error error = Error.of(
                exception,
                "Payment flow could not create its order (sku=%s)",
                productDetails.getProductId()
        );

        Logger.errorD(error);

        return error.toBillingResult();
    }

    private static void completeWithResult(
            @NonNull final CompletableFuture<Either<BillingResult, Purchase>> resultFuture,
            @NonNull final BillingResult billingResult
    ) {
        FutureUtils.completeAsLeft(
                resultFuture,
                billingResult
        );
    }

    private static @NonNull
    Optional<ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener> loadedListenerOptional(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners eventListenersManifest
    ) {
        // The result is empty when the manifest has no loaded listener.
        return Optional.ofNullable(eventListenersManifest.getLoadedListener()
        );
    }

    private void onLoadedNavigation(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener loadedListener,
            @NonNull final NavigationEvent navEvent
    ) {
        // Only the end of loading is reported to the developer
        if (navEvent instanceof NavigationEvent.LoadingFinished
                || navEvent instanceof NavigationEvent.LoadingFailed
                || navEvent instanceof NavigationEvent.LoadingAborted) {
            scheduleOnMainThread(
                    loadedListener::onLoaded
            );
        }
    }

    @NonNull
    private NavigationEventManager.IEventListener createLoadedNavigationListener(
            @NonNull final ConfigWithoutIntegration.Payments.EventListeners.ILoadedListener loadedListener
    ) {
        return navEvent -> onLoadedNavigation(loadedListener, navEvent);
    }

    /**
     * Cleanup runs in the same order as in onPaymentFlowCancelled: unregister, remove the
     * listener, then report.
     */
    private static void onFlowCancelledCallback(
            @NonNull final String paymentToken,
            @NonNull final Optional<NavigationEventManager.IEventListener> navigationListenerOptional,
            @NonNull final Consumer<Error> tokenCancelledCallback,
            @NonNull final Error tokenCancelledError
    ) {
        // Unregister the payment
        PaymentFlowRegistry.unregisterPayment(paymentToken);

        // Detach the navigation listener and report the cancellation
        navigationListenerOptional.ifPresent(NavigationEventManager::removeListener);
        tokenCancelledCallback.accept(tokenCancelledError);
    }
}
