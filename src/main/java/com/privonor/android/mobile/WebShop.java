/*
 * Starts a webshop purchase by opening the webshop URL in a browser with the purchase details as
 * query parameters. The String overload packs its arguments into WebShopParams and delegates. The
 * main overload checks that four fields are non-empty, builds the query list, opens it with
 * WebUtils.openUrl and puts every outcome into one future. The callback is posted to the main
 * thread with Unit turned into a null Void. An optional purchase-country parameter is taken from
 * the PurchaseCountry setting.
 */
package com.privonor.android.mobile;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

public final class WebShop {

    /**
     * Called on the main thread; a Right result carries null, since success has no value.
     */
    public interface ILaunchBillingFlowCallback {
        void onLaunchBillingFlow(@NonNull Either<Error, Void> result);
    }

    @AnyThread
    public static void launchBillingFlow(
            @NonNull Context context,
            @NonNull String webshopUrl,
            @NonNull String sku,
            @NonNull String userId,
            @NonNull String redirectUrl,
            @NonNull ILaunchBillingFlowCallback callback
    ) {
        // The builder's default PurchaseCountry.forNone is kept, so this overload never sends
        // purchase-country.
        final WebShopParams webShopParams = WebShopParams.newBuilder()
                .setWebshopUrl(webshopUrl)
                .setSku(sku)
                .setUserId(userId)
                .setRedirectUrl(redirectUrl)
                .build();
        launchBillingFlow(context, webShopParams, callback);
    }

    @AnyThread
    public static void launchBillingFlow(
            @NonNull Context context,
            @NonNull WebShopParams webShopParams,
            @NonNull ILaunchBillingFlowCallback callback
    ) {
        // One future gathers the validation, success and exception branches, so all of them reach
        // the callback the same way.
        final CompletableFuture<Either<Error, Unit>> resultFuture = new CompletableFuture<>();

        // TextUtils.isEmpty is true for null or "". Fields are checked in order and only the first
        // empty one is reported.
        if (TextUtils.isEmpty(webShopParams.getWebshopUrl())) {
            FutureUtils.completeAsError(resultFuture, "Webshop URL is invalid");
        } else if (TextUtils.isEmpty(webShopParams.getSku())) {
            FutureUtils.completeAsError(resultFuture, "Webshop SKU is invalid");
        } else if (TextUtils.isEmpty(webShopParams.getUserId())) {
            FutureUtils.completeAsError(resultFuture, "Webshop user ID is invalid");
        } else if (TextUtils.isEmpty(webShopParams.getRedirectUrl())) {
            FutureUtils.completeAsError(resultFuture, "Webshop redirect URL is invalid");
        } else {
            try {
                // Arrays.asList allows null, which is what the last entry becomes when no country
                // can be resolved.
                final List<WebUtils.QueryParam> queryParams = Arrays.asList(
                        WebUtils.QueryParam.of("user-id", webShopParams.getUserId()),
                        WebUtils.QueryParam.of("purchase-sku", webShopParams.getSku()),
                        WebUtils.QueryParam.of("redirect-url", webShopParams.getRedirectUrl()),
                        WebUtils.QueryParam.of("utm_content", "buy_button"),
                        resolvePurchaseCountryQueryParam(webShopParams.getPurchaseCountry()).orElse(null)
                );

                // Null entries are filtered out before the call. With a custom locale whose
                // country is FR, the list ends user-id, purchase-sku, redirect-url,
                // utm_content=buy_button, purchase-country=FR.
                resultFuture.complete(
                        WebUtils.openUrl(
                                context,
                                webShopParams.getWebshopUrl(),
                                queryParams.stream().filter(Objects::nonNull).collect(Collectors.toList())
                        )
                );
            } catch (final Exception ex) {
                // Any exception raised while building the parameters or opening the URL becomes a
                // Left whose message includes the URL, SKU, user ID and redirect URL.
                FutureUtils.completeAsLeft(
                        resultFuture,
                        Error.of(
                                ex,
                                "Failed to launch a webshop billing flow (url=%s sku=%s userId=%s redirectUrl=%s)",
                                webShopParams.getWebshopUrl(),
                                webShopParams.getSku(),
                                webShopParams.getUserId(),
                                webShopParams.getRedirectUrl()
                        )
                );
            }
        }

        // Every branch above has completed resultFuture before this point.
        FutureUtils.ifCompleted(resultFuture, (__result) -> {
            MainThreadScheduler.schedule(() -> {
                // Maps the Unit success to a null Void for the public callback type.
                callback.onLaunchBillingFlow(__result.mapRight((__unused) -> null));
            });
        });
    }

    @NonNull
    private static Optional<WebUtils.QueryParam> resolvePurchaseCountryQueryParam(
            @NonNull PurchaseCountry purchaseCountry
    ) {
        // None gives no country; the default case uses the device's default LocaleInfo, and the
        // custom case uses its own LocaleInfo; the country is then turned into a query parameter.
        return purchaseCountry.<Optional<LocaleInfo>>fold(
                Optional::empty,
                WebShop::resolveDefaultLocale,
                WebShop::resolveCustomLocale
        ).flatMap(WebShop::resolveCountryParam);
    }

    static Optional<LocaleInfo> resolveDefaultLocale() {
        return Optional.of(LocaleInfo.getDefault());
    }

    static Optional<LocaleInfo> resolveCustomLocale(PurchaseCountry.Custom __custom) {
        return Optional.of(__custom.getLocaleInfo());
    }

    static Optional<WebUtils.QueryParam> resolveCountryParam(LocaleInfo __localeInfo) {
        // Locale.getCountry returns "" for a locale with no country, and NonEmptyString.of then
        // yields empty, so no parameter is added.
        return NonEmptyString.of(__localeInfo.getLocale().getCountry()).map(WebShop::buildCountryQueryParam);
    }

    // The lambdas of launchBillingFlow, as CacheEntryConsumer, RunnableDispatcher and
    // ConverterFunction name them.

    static void runLaunchBillingFlowCallback(@NonNull ILaunchBillingFlowCallback callback, @NonNull Either<Error, Unit> result) {
        // Equivalent to the callback posting done inline at the end of launchBillingFlow.
        MainThreadScheduler.schedule(() -> notifyBillingFlowCallback(callback, result));
    }

    static void notifyBillingFlowCallback(@NonNull ILaunchBillingFlowCallback callback, @NonNull Either<Error, Unit> result) {
        // Same Unit-to-Void mapping as the inline callback.
        callback.onLaunchBillingFlow(result.mapRight(WebShop::returnNullVoid));
    }

    static Void returnNullVoid(Unit unused) {
        return null;
    }

    private static WebUtils.QueryParam buildCountryQueryParam(NonEmptyString __country) {
        // The country string is the value Locale.getCountry returned, unchanged.
        return WebUtils.QueryParam.of("purchase-country", __country.getString());
    }

}
