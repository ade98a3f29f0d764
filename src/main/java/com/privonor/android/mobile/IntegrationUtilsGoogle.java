/*
 * Answers Google Play questions for the running app: whether the store package is installed and
 * enabled, which installer is recorded for the app, and which country code the store reports
 * through a billing library reached by reflection. The country-code query is a chain of
 * asynchronous steps that share one result future: the install check, creating the reflector,
 * connecting, building GetBillingConfigParams, and then getBillingConfigAsync, whose proxy
 * listener completes the future. Each completion is a pair of the connected client, if there is
 * one, and either an error or the code. Once the future completes, any client is disconnected and
 * the callback is posted to the main thread. Any error ends the chain early by completing the
 * future.
 */
package com.privonor.android.mobile;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.privonor.android.mobile.IntegrationUtils.IQueryGooglePlayCountryCodeCallback;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

class IntegrationUtilsGoogle {
    public static final class GooglePlayBillingDetails {
        @NonNull
        public static final String STORE_PACKAGE_NAME = "com.android.vending";

        public static final class PurchasesUpdatedListener {
            /**
             * One shared lambda instance that ignores every purchase update; getInstance hands out
             * this same object each time.
             */
            @NonNull
            private static final com.android.billingclient.api.PurchasesUpdatedListener INSTANCE = (billingResult, purchases) -> {};

            /** The body of INSTANCE, as CompositeCallbacks names it: updates are dropped. */
            static void onPurchasesUpdatedNoOp(com.android.billingclient.api.BillingResult billingResult, java.util.List purchases) {
            }

            @NonNull
            public static com.android.billingclient.api.PurchasesUpdatedListener getInstance() {
                return INSTANCE;
            }
        }
    }

    public IntegrationUtilsGoogle() {}

    @AnyThread
    public static boolean isGooglePlayStoreInstalled(@NonNull Context context) {
        // getApplicationInfo throws when the store package is absent, and that or any other
        // exception gives false; a store that is installed but disabled also gives false through
        // the enabled flag.
        try {
            return context.getPackageManager().getApplicationInfo(
                    GooglePlayBillingDetails.STORE_PACKAGE_NAME,
                    PackageManager.GET_META_DATA).enabled;
        }
        catch (Exception ignored) {
            return false;
        }
    }

    @AnyThread
    public static boolean isInstalledFromGooglePlayStore(@NonNull Context context) {
        return isInstallerPackageName(
                context,
                GooglePlayBillingDetails.STORE_PACKAGE_NAME);
    }

    @AnyThread
    public static boolean isInstallerPackageName(
            @NonNull Context context,
            @NonNull String installerPackageName) {
        // A failed lookup is logged only when debug logging is allowed and is reported as false,
        // so callers cannot tell a failure from a different installer.
        Either<Error, String> result = getInstallerPackageName(context);
        if (result.isLeft()) {
            if (Logger.isAllowed(LogLevel.DEBUG)) {
                Logger.errorD(result.getLeft());
            }
            return false;
        }
        return TextUtils.equals(result.getRight(), installerPackageName);
    }



    @AnyThread
    @NonNull
    public static Either<Error, String> getInstallerPackageName(@NonNull Context context) {
        try {
            final String packageName = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
            // A null installer becomes an empty string, so a Right never holds null and
            // TextUtils.equals only ever compares strings.
            return Either.right(packageName != null
                    ? packageName
                    : "");
        }
        catch (Exception exception) {
            // Any exception, such as the one PackageManager throws for a package name it does not
            // know, becomes a Left that carries the exception.
            return Either.left(Error.of(
                    exception,
                    "Failed to query the installer package name"));
        }
    }



    /**
     * The result pair keeps any connected client next to the outcome, so the final step can
     * disconnect it whichever step failed; failures that happen before a client exists carry
     * Optional.empty.
     */
    @AnyThread
    public static void queryGooglePlayCountryCodeAsync(
            @NonNull Context context,
            @NonNull IQueryGooglePlayCountryCodeCallback callback) {
        CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture =
                new CompletableFuture<>();

        // Without an installed and enabled store nothing is connected; the future completes at
        // once, and the callback still receives the error through the main-thread scheduler.
        if (!isGooglePlayStoreInstalled(context)) {
            completeWithErrorPair(
                    Error.of("Google Play Store is not installed on the device"),
                    resultFuture);
        }
        else {
            // The reflector is created for FEATURE_LEVEL_61; if it cannot be created, the error
            // completes the future with no client, otherwise connecting begins.
            GooglePlayBillingClientReflector.create(GooglePlayBillingClientReflector.FeatureLevel.FEATURE_LEVEL_61)
            .voidFold(
                    error -> completeWithErrorPair(
                            error,
                            resultFuture),
                    reflector -> {
                connectReflector(
                        context,
                        resultFuture,
                        reflector);
            });
        }

        // The future may already be complete by this point; a normal completion goes to
        // notifyCountryCodeResult and an exceptional one to notifyCountryCodeFailure.
        FutureUtils.ifCompleted(
                resultFuture,
                result -> notifyCountryCodeResult(
                        callback,
                        result),
                throwable -> notifyCountryCodeFailure(
                        callback,
                        throwable),
                null);
    }

    static void connectReflector(
            @NonNull Context context,
            @NonNull CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture,
            @NonNull GooglePlayBillingClientReflector reflector) {
        // reflector.connect yields a future of either an error or a connected client, and its
        // outcome is handed on once that future completes.
        FutureUtils.ifCompleted(
                reflector.connect(context),
                connectEither -> resolveConnectionEither(
                        resultFuture,
                        reflector,
                        connectEither));
    }

    static void resolveConnectionEither(
            @NonNull CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture,
            @NonNull GooglePlayBillingClientReflector reflector,
            @NonNull Either<
                    Error,
                    GooglePlayBillingClientReflector.Client> connectEither) {
        // A connection failure has no client to disconnect, so it completes with an empty
        // Optional; a success starts the query with the client.
        connectEither.voidFold(error -> completeWithError(error, resultFuture),
            client -> runCountryCodeQuery(
                    reflector,
                    resultFuture,
                    client));
    }

    static void runCountryCodeQuery(
            @NonNull GooglePlayBillingClientReflector reflector,
            @NonNull CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture,
            @NonNull GooglePlayBillingClientReflector.Client client) {
        // From here on every completion carries the client, the catch below included, so
        // notifyCountryCodeResult can close the connection that connect opened.
        try {
            Map<String, Class<?>> additionalClasses = reflector.getAdditionalClasses();
            Class<?> getBillingConfigParamsClass = additionalClasses.get("GetBillingConfigParams");
            Class<?> listenerClass = additionalClasses.get("BillingConfigResponseListener");
            Class<?> billingConfigClass = additionalClasses.get("BillingConfig");
            // requireNonNull turns a class the reflector did not load into a NullPointerException,
            // which the catch then reports as a query error.
            Objects.requireNonNull(getBillingConfigParamsClass);
            Objects.requireNonNull(listenerClass);
            Objects.requireNonNull(billingConfigClass);

            // The params object comes from the static newBuilder method and the builder's build
            // method, looked up on the builder's runtime class.
            Object paramsBuilder = getBillingConfigParamsClass.getMethod("newBuilder").invoke(null);
            Objects.requireNonNull(paramsBuilder);
            Object params = paramsBuilder.getClass().getMethod("build").invoke(paramsBuilder);
            Objects.requireNonNull(params);

            // The proxy implements the listener interface loaded through the reflector's class
            // loader and sends onBillingConfigResponse calls to the lambda below.
            Object listener = ReflectionProxyUtils.newVoidListenerProxy(
                GooglePlayBillingClientReflector.getClassLoader(),
                listenerClass,
                "onBillingConfigResponse",
                (p, method, args) -> {
                    // The lambda expects a BillingResult at index 0 and a BillingConfig at index
                    // 1; null or shorter arguments complete the future with an unexpected-response
                    // error.
                    if (args != null &&
                        args.length >= 2) {
                        // A BillingResult that cannot be parsed completes the future with the
                        // parse error and keeps the client.
                        GooglePlayBillingClientReflector.BillingResult.parse(args[0])
                            .voidFold(error -> completeWithClientError(resultFuture, client, error),
                                billingResult -> handleCountryCodeResponse(args, billingConfigClass, resultFuture, client,
                                        billingResult));
                    }
                    else {
                        resultFuture.complete(Pair.create(
                                Optional.of(client),
                                Either.left(Error.of("Received an unexpected response for the country code query from Google Play services"))));
                    }
                });
            // getBillingConfigAsync is looked up by name with the params and listener classes and
            // invoked on the wrapped billing client; the answer arrives only through the listener,
            // never through the return value.
            reflector.getBillingClientClasses().getBillingClientClass()
                    .getMethod(
                        "getBillingConfigAsync",
                        getBillingConfigParamsClass,
                        listenerClass)
                    .invoke(client.getBillingClient(),
                        params,
                        listener);
        }
        catch (Exception exception) {
            // Any reflection failure, including an exception thrown inside the invoked method,
            // completes the future with the client; if the listener has already completed it, this
            // second complete is ignored.
            resultFuture.complete(Pair.create(
                    Optional.of(client),
                    Either.left(Error.of(
                            exception,
                            "Failed to query Google Play's country code"))));
        }
    }

    static void notifyCountryCodeResult(
            @NonNull IQueryGooglePlayCountryCodeCallback callback,
            @NonNull Pair<
                    Optional<GooglePlayBillingClientReflector.Client>,
                    Either<Error, String>> result) {
        // Disconnecting comes first, and any Throwable it raises is only logged, so a failed
        // disconnect never stops the callback from running.
        try {
            result.first.ifPresent(client -> client.disconnect());
        }
        catch (Throwable exception) {
            Logger.error(exception, "[IntegrationUtils] Failed to disconnect from Google Play's billing client");
        }
        // The callback receives only the Either half of the pair, and it runs through
        // MainThreadScheduler rather than on the thread that completed the future.
        MainThreadScheduler.schedule(() ->
                callback.onQueryGooglePlayCountryCode(result.second));
    }

    static void notifyCountryCodeFailure(
            @NonNull IQueryGooglePlayCountryCodeCallback callback,
            @NonNull Throwable throwable) {
        // An exceptional completion carries no pair, so there is no client to disconnect; the
        // throwable is wrapped in an Error with a fixed message.
        MainThreadScheduler.schedule(
                () -> callback.onQueryGooglePlayCountryCode(Either.left(Error.of(
                        throwable,
                        "Failed to query Google Play's country code"))));
    }

    static void completeWithErrorPair(
            @NonNull Error error,
            @NonNull CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture) {
        // Used where no client has been connected yet, hence the empty Optional; completeWithError
        // below builds the same pair.
        resultFuture.complete(Pair.create(Optional.empty(), Either.left(error)));
    }

    static void completeWithError(
            @NonNull Error error,
            @NonNull CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture) {
        resultFuture.complete(Pair.create(
                Optional.empty(),
                Either.left(error)));
    }

    static void completeWithClientError(
            @NonNull CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture,
            @NonNull GooglePlayBillingClientReflector.Client client,
            @NonNull Error error) {
        // Keeps the client in the pair so that notifyCountryCodeResult disconnects it.
        resultFuture.complete(Pair.create(
                                    Optional.of(client),
                                    Either.left(error)));
    }

    /**
     * The billing-config answer of the country-code query: args are the listener's arguments
     * (the BillingResult first, the BillingConfig second).
     */
    static void handleCountryCodeResponse(
            @NonNull Object[] args,
            @NonNull Class<?> billingConfigClass,
            @NonNull CompletableFuture<Pair<Optional<GooglePlayBillingClientReflector.Client>, Either<Error, String>>> resultFuture,
            @NonNull GooglePlayBillingClientReflector.Client client,
            @NonNull GooglePlayBillingClientReflector.BillingResult billingResult) {
        // args[1] is read only for a successful BillingResult; any other result gives a fixed
        // error that does not include the result's code.
        if (billingResult.isSuccess()) {
            Object billingConfig = args[1];
            try {
                // A null BillingConfig is reported as unavailable instead of being passed to
                // invoke as a null target.
                if (billingConfig == null) {
                    resultFuture.complete(Pair.create(
                        Optional.of(client),
                        Either.left(Error.of("'BillingConfig' is unavailable (not supported or Google Play Store is too old)"))));
                }
                else {
                    Method getCountryCodeMethod = billingConfigClass.getMethod("getCountryCode");
                    Object countryCode = getCountryCodeMethod.invoke(billingConfig);
                    // instanceof also rejects a null return, so only a real String becomes the
                    // Right; null or any other type gives the return-type error.
                    if (countryCode instanceof String) {
                        resultFuture.complete(Pair.create(
                            Optional.of(client),
                            Either.right((String) countryCode)));
                    }
                    else {
                        resultFuture.complete(Pair.create(
                            Optional.of(client),
                            Either.left(Error.of("Unexpected 'BillingConfig.getCountryCode' method return type"))));
                    }
                }
            }
            catch (Exception exception) {
                // Failures of getMethod or invoke, including an exception thrown by getCountryCode
                // itself, end here with the client kept.
                resultFuture.complete(Pair.create(
                    Optional.of(client),
                    Either.left(Error.of(
                        exception,
                        "Failed retrieving information from 'BillingConfig'"))));
            }
        }
        else {
            resultFuture.complete(Pair.create(
                Optional.of(client),
                Either.left(Error.of("Failed to retrieve the Google Play store country code"))));
        }
    }
}
