/*
 * Adapts one IBillingClientCreateListener to a Consumer that serves three steps of billing-client
 * creation. The kind decides whether accept() passes on a created client, a failure BillingResult,
 * or an Either result.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class BillingClientCreateConsumer implements Consumer {

    // Selects which call accept() makes.
    public final int kind;
    public final IBillingClientCreateListener listener;

    public BillingClientCreateConsumer(IBillingClientCreateListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind other than 0 or 1, including a negative one, takes the default branch. The
        // argument must then be an Either, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                BillingClient.Builder.notifyCreated(this.listener, (IBillingClientImpl) obj);
                return;
            case 1:
                this.listener.onBillingClientCreateFailed((BillingResult) obj);
                return;
            default:
                BillingClient.Builder.deliverCreateResult(this.listener, (Either) obj);
                return;
        }
    }
}
