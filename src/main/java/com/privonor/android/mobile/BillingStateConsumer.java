/*
 * Sends a connection outcome to one of two static handlers on BillingClientImplPrivonor, along
 * with the client instance and listener captured at construction.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

public final class BillingStateConsumer implements Consumer {
    public final int selector;
    public final BillingClientImplPrivonor billingClientImplPrivonor;
    public final BillingClientStateListener billingClientStateListener;

    @Override
    public final void accept(final Object o) {
        // Selector 0 expects a BillingResult and every other selector a WrongConnectionState, so
        // the wrong type for the chosen selector throws ClassCastException before any handler
        // runs.
        switch (this.selector) {
            case 0: {
                BillingClientImplPrivonor.notifyConnectionResult(this.billingClientImplPrivonor, this.billingClientStateListener, (BillingResult) o);
                return;
            }
            default: {
                BillingClientImplPrivonor.notifyWrongConnectionState(this.billingClientImplPrivonor, this.billingClientStateListener, (BillingClientImplPrivonor.WrongConnectionState) o);
                return;
            }
        }
    }

    public BillingStateConsumer(final BillingClientImplPrivonor billingClientImplPrivonor, final BillingClientStateListener billingClientStateListener, final int selector) {
        this.selector = selector;
        this.billingClientImplPrivonor = billingClientImplPrivonor;
        this.billingClientStateListener = billingClientStateListener;
    }
}
