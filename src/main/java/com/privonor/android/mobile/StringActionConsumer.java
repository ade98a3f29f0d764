package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Consumer;

/**
 * Stateless one-argument side effect chosen by selector: mostly logging, plus stopwatch stops,
 * cache resets and error handling. The argument type varies by selector, so passing the wrong type
 * throws ClassCastException.
 */
public final class StringActionConsumer implements Consumer {
    public final int selector;

    @Override
    public final void accept(final Object o) {
        switch (this.selector) {
            case 0: {
                final String s = (String) o;
                BillingClientImplPrivonor.logOrderStatusMessage(s);
                return;
            }
            case 1: {
                final String s2 = (String) o;
                BillingClientImplPrivonor.logProductDetailsVerboseSecond(s2);
                return;
            }
            case 2: {
                final String s3 = (String) o;
                BillingClientImplPrivonor.logProductDetailsVerboseThird(s3);
                return;
            }
            // Selectors 3, 4 and 7 expect a StartStopWatch rather than a String and end different
            // timings; swapping them mislabels the measurement.
            case 3: {
                final StartStopWatch startStopWatch = (StartStopWatch) o;
                BillingClientImplPrivonor.stopWatchFetchedVirtualItems(startStopWatch);
                return;
            }
            case 4: {
                final StartStopWatch startStopWatch2 = (StartStopWatch) o;
                BillingClientImplPrivonor.stopAuthenticatedWatch(startStopWatch2);
                return;
            }
            case 5: {
                final String s4 = (String) o;
                BillingClientImplPrivonor.logValidateMessage(s4);
                return;
            }
            case 6: {
                final String s5 = (String) o;
                BillingClientImplPrivonor.logValidateVerbose(s5);
                return;
            }
            case 7: {
                final StartStopWatch startStopWatch3 = (StartStopWatch) o;
                BillingClientImplPrivonor.stopOrderFormedWatch(startStopWatch3);
                return;
            }
            case 8: {
                final Error error = (Error) o;
                Logger.error(error);
                return;
            }
            case 9: {
                final String s6 = (String) o;
                BillingClientImplPrivonor.logConsumeManagerVerbose(s6);
                return;
            }
            // Selectors 10 and 11 take a list and reset the plain-browser and custom-tabs caches
            // respectively, by name only when the list is empty.
            case 10: {
                final List list = (List) o;
                BrowserUtils.resetPlainBrowsersCacheIfEmpty(list);
                return;
            }
            case 11: {
                final List list2 = (List) o;
                BrowserUtils.resetCustomTabsCacheIfEmpty(list2);
                return;
            }
            case 12: {
                final String s7 = (String) o;
                ChunkedSkuFetcher.logChunkDebug(s7);
                return;
            }
            case 13: {
                final String s8 = (String) o;
                ChunkedSkuFetcher.logFetchDebug(s8);
                return;
            }
            case 14: {
                final CurrencyFormatter currencyFormatter = (CurrencyFormatter) o;
                CurrencyFormatter.logReferenceFormatter(currencyFormatter);
                return;
            }
            // Selector 15 takes an Either bind outcome; 16 takes the Error alone.
            case 15: {
                final Either either = (Either) o;
                CustomTabsBinding.handleBindOutcome(either);
                return;
            }
            case 16: {
                final Error error2 = (Error) o;
                CustomTabsBinding.logBindError(error2);
                return;
            }
            case 17: {
                final CustomTabsBinding.BoundProvider boundProvider = (CustomTabsBinding.BoundProvider) o;
                CustomTabsBinding.logBoundProvider(boundProvider);
                return;
            }
            // Selector 18 takes an AuthToken, not a String.
            case 18: {
                final AuthToken authToken = (AuthToken) o;
                IAuthenticatorPrivonorWithOAuth2.completedRightToken(authToken);
                return;
            }
            case 19: {
                final String s9 = (String) o;
                LoginPrivonorWidget.logProxyClosedDebug(s9);
                return;
            }
            case 20: {
                final String s10 = (String) o;
                LoginPrivonorWidget.logProxyClosedDetail(s10);
                return;
            }
            case 21: {
                final String s11 = (String) o;
                LoginPrivonorWidget.logDebugMessage(s11);
                return;
            }
            case 22: {
                final String s12 = (String) o;
                LoginPrivonorWidget.logProxyOpenedDetail(s12);
                return;
            }
            case 23: {
                final String s13 = (String) o;
                LoginPrivonorWidget.logAuthStartedDebug(s13);
                return;
            }
            case 24: {
                final String s14 = (String) o;
                LoginPrivonorWidget.logAuthErrorDebug(s14);
                return;
            }
            case 25: {
                final String s15 = (String) o;
                LoginPrivonorWidget.logAuthSuccessDebug(s15);
                return;
            }
            case 26: {
                final String s16 = (String) o;
                LoginPrivonorWidget.logAuthCancelDebug(s16);
                return;
            }
            case 27: {
                final Error error3 = (Error) o;
                PreferencesConsumedTallyStore.logParseFailure(error3);
                return;
            }
            // Selectors 27 and 28 take an Error; 8 routes an Error straight to the logger.
            case 28: {
                final Error error4 = (Error) o;
                PrivonorPurchaseManagerEvents.handleError(error4);
                return;
            }
            // Selector 29 and any unlisted value log a verbose String, so an unknown selector
            // given a non-String throws ClassCastException.
            default: {
                final String s17 = (String) o;
                PrivonorPurchaseManagerInventory.logVerbose(s17);
                return;
            }
        }
    }

    public StringActionConsumer(final int selector) {
        this.selector = selector;
    }
}
