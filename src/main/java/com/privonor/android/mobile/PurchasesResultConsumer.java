/*
 * Delivers a purchases outcome to a listener captured at construction. Mode 0 expects a billing
 * result to notify, and every other mode expects a list of purchases. Passing the other type to
 * accept throws ClassCastException.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Consumer;

public final class PurchasesResultConsumer implements Consumer {
    public final int mode;
    public final PurchasesResponseListener listener;

    public PurchasesResultConsumer(PurchasesResponseListener purchasesResponseListener, int i) {
        this.mode = i;
        this.listener = purchasesResponseListener;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                BillingClientImplPrivonor.invokeNotifyPurchasesResult(this.listener, (BillingResult) obj);
                return;
            default:
                BillingClientImplPrivonor.deliverPurchasesList(this.listener, (List) obj);
                return;
        }
    }
}
