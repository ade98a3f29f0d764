/*
 * A single Consumer type that stands in for about thirty separate handlers: the kind given at
 * construction selects which static method receives the consumed value. The value is cast to a
 * String, StartStopWatch, GooglePlayPurchasesUpdatePayload or PrivonorEventManager. The class
 * holds no state beyond kind. If a kind is paired with the wrong argument type, the error only
 * appears at accept time, as a ClassCastException.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    /**
     * Values 0 through 28 each have their own case; 29 and every other value, negatives included,
     * fall to the default branch.
     */
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Most branches either log a String message or stop a StartStopWatch. When adding a case,
        // keep the cast in line with the argument that callers pass for that kind.
        switch (this.kind) {
            case 0:
                AuthenticatorPrivonorWithDeviceId.writeDeviceIdDebug((String) obj);
                return;
            case 1:
                AuthenticatorPrivonorWithDeviceId.writeAuthDebug((String) obj);
                return;
            // Kind 2 is the only branch that hands on a purchases-update payload, sending it to
            // BillingClientGooglePlayWithUserChoice.
            case 2:
                BillingClientGooglePlayWithUserChoice.handlePurchasesUpdate((GooglePlayPurchasesUpdatePayload) obj);
                return;
            case 3:
                BillingClientImplPrivonor.stopWatchValidateAuthenticated((StartStopWatch) obj);
                return;
            case 4:
                BillingClientImplPrivonor.stopAuthenticatedQueryWatch((StartStopWatch) obj);
                return;
            case 5:
                BillingClientImplPrivonor.logLaunchBillingFlowMessageAgain((String) obj);
                return;
            case 6:
                BillingClientImplPrivonor.logFlowStart((String) obj);
                return;
            case 7:
                BillingClientImplPrivonor.stopWatchPurchasesAuthenticated((StartStopWatch) obj);
                return;
            case 8:
                BillingClientImplPrivonor.logLaunchMessage((String) obj);
                return;
            case 9:
                BillingClientImplPrivonor.stopOrderFormedWatch((StartStopWatch) obj);
                return;
            case 10:
                BillingClientImplPrivonor.logStartConnectionVerboseSecond((String) obj);
                return;
            case 11:
                BillingClientImplPrivonor.logOrderStatusVerbose((String) obj);
                return;
            case 12:
                BillingClientImplPrivonor.logAuthVerbose((String) obj);
                return;
            case 13:
                BillingClientImplPrivonor.stopWatchPurchasesFetched((StartStopWatch) obj);
                return;
            case 14:
                BillingClientImplPrivonor.stopAuthenticatedLaunchWatch((StartStopWatch) obj);
                return;
            case 15:
                BillingClientImplPrivonor.logPurchasesVerbose((String) obj);
                return;
            case 16:
                BillingClientImplPrivonor.logConsumeMessage((String) obj);
                return;
            // Kinds 8 and 17 both reach logLaunchMessage, so either value makes the same call.
            case 17:
                BillingClientImplPrivonor.logLaunchMessage((String) obj);
                return;
            // Kind 18 is the only case that calls a method on the consumed object itself, so a
            // null argument throws NullPointerException here rather than inside a helper.
            case 18:
                ((PrivonorEventManager) obj).shutdown();
                return;
            case 19:
                BillingClientImplPrivonor.stopWatchStartConnectionAuthenticated((StartStopWatch) obj);
                return;
            case 20:
                BillingClientImplPrivonor.logVerboseProductQuery((String) obj);
                return;
            case 21:
                BillingClientImplPrivonor.logOrderStatusMessage((String) obj);
                return;
            case 22:
                BillingClientImplPrivonor.logAuthenticationTokenMessage((String) obj);
                return;
            case 23:
                BillingClientImplPrivonor.logPurchasesVerboseSecond((String) obj);
                return;
            case 24:
                BillingClientImplPrivonor.logConsumeTotalVerbose((String) obj);
                return;
            case 25:
                BillingClientImplPrivonor.logProductDetailsVerbose((String) obj);
                return;
            case 26:
                BillingClientImplPrivonor.logVerboseMessage((String) obj);
                return;
            case 27:
                BillingClientImplPrivonor.stopConsumeWatch((StartStopWatch) obj);
                return;
            case 28:
                BillingClientImplPrivonor.stopAuthenticationWatch((StartStopWatch) obj);
                return;
            // Reached by kind 29 and any unlisted value; it makes the same
            // stopAuthenticatedLaunchWatch call as kind 14.
            default:
                BillingClientImplPrivonor.stopAuthenticatedLaunchWatch((StartStopWatch) obj);
                return;
        }
    }
}
