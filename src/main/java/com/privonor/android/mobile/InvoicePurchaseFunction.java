/*
 * Binds one order invoice to a Function that pairs it with each value passed in, through
 * BillingClientImplPrivonorTokenFlowListener. Kind 0 pairs it with a single Purchase and any other
 * kind with a List. The same invoice instance is used on every apply.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Function;

public final class InvoicePurchaseFunction implements Function {
    public final int kind;
    public final Server.OrderStatusInfo.Invoice invoice;

    public InvoicePurchaseFunction(Server.OrderStatusInfo.Invoice invoice, int kind) {
        this.kind = kind;
        this.invoice = invoice;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonorTokenFlowListener.pairInvoiceWithPurchase(this.invoice, (Purchase) obj);
            default:
                return BillingClientImplPrivonorTokenFlowListener.pairInvoiceWithList(this.invoice, (List) obj);
        }
    }
}
