/*
 * Reports whether an integration type is supported, and answers Google Play questions about the
 * installer, the presence of the store and the store country code by forwarding them to
 * IntegrationUtilsGoogle. The connection-probe helpers reduce an outcome to a Boolean. A
 * BillingResult on the failure side is logged at debug and gives false. A connected
 * GooglePlayBillingClient is shut down at once and gives true, so a probe leaves no connection
 * open. The two nested callback interfaces carry the asynchronous answers back to callers.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public final class IntegrationUtils {
    /**
     * Only integration type 0 counts as supported: type 0 gives true, and any other type, say 1,
     * gives false; the context is not read. The callback runs inside thenAcceptAsync, so it is not
     * invoked on the caller's stack, and nothing here moves it to the main thread.
     */
    @AnyThread
    public static void isSupportedAsync(
            @NonNull Context context,
            @IntegrationType int integrationType,
            @NonNull IIsSupportedCallback callback) {
        (integrationType != 0
                ? FutureUtils.completedAsFalse()
                : FutureUtils.completedAsTrue()
        ).thenAcceptAsync(integrationSupported -> callback.onResult(
                integrationType,
                integrationSupported));
    }

    // Resolves to true when the connection succeeded, shutting the connected client down again.
    @AnyThread
    @NonNull
    private static CompletableFuture<Boolean> convGooglePlayToBooleanFutureWithDisposing(
            @NonNull CompletableFuture<Either<BillingResult, GooglePlayBillingClient>> future,
            @NonNull String featureName) {
        return FutureUtils.map(future, either -> either.fold(
                billingResult -> {
                    Logger.debug(String.format(
                            Locale.getDefault(),
                            "Google Play with %s is unsupported: %s",
                            featureName,
                            billingResult.toString()));
                    return Boolean.FALSE;
                },
                client -> {
                    // The client was opened only to test the connection, so it is shut down before
                    // true is returned; callers get a Boolean and never the client.
                    client.shutdown();
                    return Boolean.TRUE;
                }));
    }

    @AnyThread
    @NonNull
    public static Either<Error, String> getInstallerPackageName(@NonNull Context context) {
        // These five public methods add nothing of their own; each passes its arguments unchanged
        // to the IntegrationUtilsGoogle method of the same name.
        return IntegrationUtilsGoogle.getInstallerPackageName(context);
    }

    @AnyThread
    public static boolean isGooglePlayStoreInstalled(@NonNull Context context) {
        return IntegrationUtilsGoogle.isGooglePlayStoreInstalled(context);
    }

    @AnyThread
    public static boolean isInstalledFromGooglePlayStore(@NonNull Context context) {
        return IntegrationUtilsGoogle.isInstalledFromGooglePlayStore(context);
    }

    @AnyThread
    public static boolean isInstallerPackageName(
            @NonNull Context context,
            @NonNull String installerPackageName) {
        return IntegrationUtilsGoogle.isInstallerPackageName(context, installerPackageName);
    }

    @AnyThread
    public static void queryGooglePlayCountryCodeAsync(
            @NonNull Context context,
            @NonNull IQueryGooglePlayCountryCodeCallback callback) {
        IntegrationUtilsGoogle.queryGooglePlayCountryCodeAsync(context, callback);
    }

    // Steps of the methods above under the names that the lambda holders (ErrorCallbackConsumer,
    // StringFunction, UtilityFunction) call.

    static void dispatchSupportResult(IIsSupportedCallback callback, int integrationType, Boolean integrationSupported) {
        callback.onResult(integrationType, integrationSupported);
    }

    /**
     * Makes the same decision as convGooglePlayToBooleanFutureWithDisposing, but on an Either that
     * has already resolved: a Left goes to logUnsupportedGooglePlay and gives FALSE, and a Right
     * goes to shutdownBillingClient and gives TRUE.
     */
    static Boolean foldToBoolean(String featureName, Either<BillingResult, GooglePlayBillingClient> either) {
        return either.fold(
                billingResult -> logUnsupportedGooglePlay(billingResult, featureName),
                IntegrationUtils::shutdownBillingClient);
    }

    static Boolean logUnsupportedGooglePlay(BillingResult billingResult, String featureName) {
        Logger.debug(String.format(
                Locale.getDefault(),
                "Google Play with %s is unsupported: %s",
                featureName,
                billingResult.toString()));
        return Boolean.FALSE;
    }

    static Boolean shutdownBillingClient(GooglePlayBillingClient client) {
        client.shutdown();
        return Boolean.TRUE;
    }

    public interface IIsSupportedCallback {
        void onResult(@IntegrationType int integrationType, boolean integrationSupported);
    }

    public interface IQueryGooglePlayCountryCodeCallback {
        void onQueryGooglePlayCountryCode(
                @NonNull Either<Error, String> result);
    }
}
