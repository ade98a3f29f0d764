package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Function;

/**
 * Pairs the fixed invoice with the applied purchase (mode 0) or purchase list (any other mode), as
 * the token flow reports its result.
 */
public final class InvoicePairFunction implements Function {
    public final int mode;
    public final Server.OrderStatusInfo.Invoice invoice;

    public InvoicePairFunction(Server.OrderStatusInfo.Invoice invoice, int mode) {
        this.mode = mode;
        this.invoice = invoice;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Purchase in mode 0 and a List in any other mode. Any other type
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                return BillingClientImplPrivonorTokenFlowListener.pairInvoiceWithPurchase(this.invoice, (Purchase) obj);
            default:
                return BillingClientImplPrivonorTokenFlowListener.pairInvoiceWithList(this.invoice, (List) obj);
        }
    }
}
