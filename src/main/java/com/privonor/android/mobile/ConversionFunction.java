/*
 * Turns a selector into a stateless Function. Its only field is kind, so apply depends on nothing
 * but kind and its argument, and one instance can be shared freely. Each kind casts the argument
 * to one type and returns whatever the target helper returns, covering billing-result logging,
 * locale parts, browser fallbacks, SKU keys, currency formatters and Custom Tabs navigation
 * events.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.XPayments;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;

public final class ConversionFunction implements Function {
    // Selects which conversion apply forwards to.
    public final int kind;

    public ConversionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        // Every case returns directly, so exactly one helper runs, and a wrong argument type ends
        // in ClassCastException at the cast. For example, new ConversionFunction(20).apply("abc")
        // calls ChunkedSkuFetcher.asSkuKey("abc") and returns its result.
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.logOrderStatusResult((BillingResult) object);
            case 1:
                return BillingClientImplPrivonor.requirePurchaseToken((Optional) object);
            case 2:
                return BillingClientImplPrivonor.logAndSkip((Error) object);
            case 3:
                return BillingClientImplPrivonor.trustedWebActivityBrowserType((ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity) object);
            // Kinds 4 and 8 call a method on the argument itself rather than a static helper, so a
            // null argument throws NullPointerException here, while the other kinds hand null on
            // to their helper.
            case 4:
                return ((StoreApi.InstallSource) object).getValue();
            case 5:
                return BillingClientImplPrivonor.languageOf((LocaleInfo) object);
            case 6:
                return BillingClientImplPrivonor.countryOf((LocaleInfo) object);
            case 7:
                return BillingClientImplPrivonor.invokeCountryOf((LocaleInfo) object);
            case 8:
                return ((NonEmptyString) object).toString();
            case 9:
                return BillingClientImplPrivonor.parseTrackingId((NonEmptyString) object);
            case 10:
                return BillingClientImplPrivonor.desktopHeaderWithLogo((Boolean) object);
            case 11:
                return BillingClientImplPrivonor.failedConsumeFuture((Error) object);
            // Kinds 12 and 14 both take an Integer but go to the toActivityOrientationLock helpers
            // of two different classes.
            case 12:
                return BillingClientImplPrivonorTokenFlowListener.toActivityOrientationLock((Integer) object);
            case 13:
                return PrivonorUtils.extractInvoiceIdFromResult((XPayments.Result) object);
            case 14:
                return PaymentFlowProxyHandler.toActivityOrientationLock((Integer) object);
            case 15:
                return PaymentFlowProxyHandler.mapEitherRight((Either) object);
            case 16:
                return PaymentFlowProxyHandler.passThroughMaybe((Maybe) object);
            case 17:
                return BrowserUtils.fallbackCustomTabsBrowsers((Error) object);
            case 18:
                return BrowserUtils.fallbackPlainBrowsers((Error) object);
            case 19:
                return BrowserUtils.optionalFirstBrowser((List) object);
            case 20:
                return ChunkedSkuFetcher.asSkuKey((String) object);
            case 21:
                return ChunkedSkuFetcher.asSkuValue((String) object);
            case 22:
                return CurrencyFormatter.Cache.logFormatterError((Error) object);
            case 23:
                return CurrencyFormatter.Cache.identityFormatter((CurrencyFormatter) object);
            case 24:
                return CurrencyFormatter.Cache.createFormatterFor((Locale) object);
            case 25:
                return CustomTabsBinding.flattenProviders((List) object);
            case 26:
                return NonEmptyString.of2((String) object);
            case 27:
                return CustomTabsLauncher.toBindError((Throwable) object);
            case 28:
                return CustomTabsNavigationEvent.createLoadingStarted((String) object);
            // Every kind not matched above, from 29 upward or negative, builds a loading-finished
            // navigation event from the string.
            default:
                return CustomTabsNavigationEvent.createLoadingFinished((String) object);
        }
    }
}
