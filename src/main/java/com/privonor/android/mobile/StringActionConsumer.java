/*
 * Acts as a single Consumer type for thirty side effects, most of which take a String. Others take
 * a stop watch to stop, a List for the browser cache helpers, an Error, an Either, an AuthToken, a
 * CurrencyFormatter or a bound provider. It holds nothing but the final selector. The accepted
 * value is cast to a different type in each branch.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Consumer;

public final class StringActionConsumer implements Consumer {
    public final int selector;

    @Override
    public final void accept(final Object o) {
        // The cast in each branch fixes that selector's input type; for example, a String passed
        // to selector 3 throws ClassCastException before the target method runs.
        switch (this.selector) {
            case 0: {
                BillingClientImplPrivonor.logOrderStatusMessage((String) o);
                return;
            }
            case 1: {
                BillingClientImplPrivonor.logProductDetailsVerboseSecond((String) o);
                return;
            }
            case 2: {
                BillingClientImplPrivonor.logProductDetailsVerboseThird((String) o);
                return;
            }
            case 3: {
                // Selectors 3, 4 and 7 receive a StartStopWatch, not a message, so the caller
                // passes the watch itself.
                BillingClientImplPrivonor.stopWatchFetchedVirtualItems((StartStopWatch) o);
                return;
            }
            case 4: {
                BillingClientImplPrivonor.stopAuthenticatedWatch((StartStopWatch) o);
                return;
            }
            case 5: {
                BillingClientImplPrivonor.logValidateMessage((String) o);
                return;
            }
            case 6: {
                BillingClientImplPrivonor.logValidateVerbose((String) o);
                return;
            }
            case 7: {
                BillingClientImplPrivonor.stopOrderFormedWatch((StartStopWatch) o);
                return;
            }
            case 8: {
                // Selector 8 is the only branch that calls Logger directly instead of a
                // class-specific helper.
                final Error error = (Error) o;
                Logger.error(error);
                return;
            }
            case 9: {
                BillingClientImplPrivonor.logConsumeManagerVerbose((String) o);
                return;
            }
            case 10: {
                // Selectors 10 and 11 take a List and pass the accepted list straight on.
                BrowserUtils.resetPlainBrowsersCacheIfEmpty((List) o);
                return;
            }
            case 11: {
                BrowserUtils.resetCustomTabsCacheIfEmpty((List) o);
                return;
            }
            case 12: {
                ChunkedSkuFetcher.logChunkDebug((String) o);
                return;
            }
            case 13: {
                ChunkedSkuFetcher.logFetchDebug((String) o);
                return;
            }
            case 14: {
                CurrencyFormatter.logReferenceFormatter((CurrencyFormatter) o);
                return;
            }
            case 15: {
                // Selectors 15 to 17 all go to CustomTabsBinding but expect three different types:
                // an Either, an Error and a BoundProvider.
                CustomTabsBinding.handleBindOutcome((Either) o);
                return;
            }
            case 16: {
                CustomTabsBinding.logBindError((Error) o);
                return;
            }
            case 17: {
                CustomTabsBinding.logBoundProvider((CustomTabsBinding.BoundProvider) o);
                return;
            }
            case 18: {
                // Selector 18 is the only branch fed an AuthToken.
                IAuthenticatorPrivonorWithOAuth2.completedRightToken((AuthToken) o);
                return;
            }
            case 19: {
                LoginPrivonorWidget.logProxyClosedDebug((String) o);
                return;
            }
            case 20: {
                LoginPrivonorWidget.logProxyClosedDetail((String) o);
                return;
            }
            case 21: {
                LoginPrivonorWidget.logDebugMessage((String) o);
                return;
            }
            case 22: {
                LoginPrivonorWidget.logProxyOpenedDetail((String) o);
                return;
            }
            case 23: {
                LoginPrivonorWidget.logAuthStartedDebug((String) o);
                return;
            }
            case 24: {
                LoginPrivonorWidget.logAuthErrorDebug((String) o);
                return;
            }
            case 25: {
                LoginPrivonorWidget.logAuthSuccessDebug((String) o);
                return;
            }
            case 26: {
                LoginPrivonorWidget.logAuthCancelDebug((String) o);
                return;
            }
            case 27: {
                // Selectors 16, 27 and 28 take an Error, as selector 8 does.
                PreferencesConsumedTallyStore.logParseFailure((Error) o);
                return;
            }
            case 28: {
                PrivonorPurchaseManagerEvents.handleError((Error) o);
                return;
            }
            default: {
                // Selector 29 and any value outside 0 to 28 end here, so an unknown selector still
                // expects a String.
                PrivonorPurchaseManagerInventory.logVerbose((String) o);
                return;
            }
        }
    }

    public StringActionConsumer(final int selector) {
        this.selector = selector;
    }
}
