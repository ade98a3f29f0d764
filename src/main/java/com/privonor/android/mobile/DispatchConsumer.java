package com.privonor.android.mobile;

import java.util.function.Consumer;

/**
 * Consumer that mostly routes log messages and stopwatch timings; each kind expects either a
 * String or a StartStopWatch, and a mismatch throws ClassCastException.
 */
public final class DispatchConsumer implements Consumer {
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AuthenticatorPrivonorWithDeviceId.logDeviceIdDebug((String) obj);
                return;
            case 1:
                AuthenticatorPrivonorWithDeviceId.logAuthDebug((String) obj);
                return;
            case 2:
                // Unlike its neighbours, this kind handles purchase updates instead of logging.
                BillingClientGooglePlayWithUserChoice.handlePurchasesUpdate((GooglePlayPurchasesUpdatePayload) obj);
                return;
            case 3:
                BillingClientImplPrivonor.logWatchElapsed((StartStopWatch) obj);
                return;
            case 4:
                BillingClientImplPrivonor.logQueryProductsTime((StartStopWatch) obj);
                return;
            case 5:
                BillingClientImplPrivonor.logBillingFlowMessage((String) obj);
                return;
            case 6:
                BillingClientImplPrivonor.logLaunchSku((String) obj);
                return;
            case 7:
                BillingClientImplPrivonor.logQueryPurchasesTime((StartStopWatch) obj);
                return;
            case 8:
                BillingClientImplPrivonor.logLaunchMessage((String) obj);
                return;
            case 9:
                BillingClientImplPrivonor.logCreateOrderTime((StartStopWatch) obj);
                return;
            case 10:
                BillingClientImplPrivonor.logConnectionStart((String) obj);
                return;
            case 11:
                BillingClientImplPrivonor.logOrderMessage((String) obj);
                return;
            case 12:
                // Handles an authentication token rather than just logging it.
                BillingClientImplPrivonor.handleAuthenticationToken((String) obj);
                return;
            case 13:
                BillingClientImplPrivonor.logOrderStatusTime((StartStopWatch) obj);
                return;
            case 14:
                BillingClientImplPrivonor.logBillingFlowTime((StartStopWatch) obj);
                return;
            case 15:
                BillingClientImplPrivonor.logPurchasesQuery((String) obj);
                return;
            case 16:
                BillingClientImplPrivonor.logConsumeMessage((String) obj);
                return;
            case 17:
                BillingClientImplPrivonor.logLaunchPayment((String) obj);
                return;
            case 18:
                ((PrivonorEventManager) obj).shutdown();
                return;
            case 19:
                BillingClientImplPrivonor.logConnectionTime((StartStopWatch) obj);
                return;
            case 20:
                BillingClientImplPrivonor.logQueryProductsMessage((String) obj);
                return;
            case 21:
                BillingClientImplPrivonor.logOrderStatusMessage((String) obj);
                return;
            case 22:
                BillingClientImplPrivonor.logTokenMessage((String) obj);
                return;
            case 23:
                BillingClientImplPrivonor.logPurchaseSku((String) obj);
                return;
            case 24:
                BillingClientImplPrivonor.logConsumeSku((String) obj);
                return;
            case 25:
                BillingClientImplPrivonor.logProductQuerySku((String) obj);
                return;
            case 26:
                BillingClientImplPrivonor.logVerbose((String) obj);
                return;
            case 27:
                // Stops the consume stopwatch instead of only logging it.
                BillingClientImplPrivonor.stopConsumeWatch((StartStopWatch) obj);
                return;
            case 28:
                BillingClientImplPrivonor.stopAuthenticationWatch((StartStopWatch) obj);
                return;
            // Every kind above 28 logs launch time.
            default:
                BillingClientImplPrivonor.logLaunchTime((StartStopWatch) obj);
                return;
        }
    }
}
