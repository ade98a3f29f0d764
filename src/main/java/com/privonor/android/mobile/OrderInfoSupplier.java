/*
 * Produces a value from one captured OrderInfo only when get is called. Kind 0 builds the
 * blankBundleSkuError result for it, and any other kind asks
 * PrivonorPurchaseManagerInventory.forOrder.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class OrderInfoSupplier implements Supplier {
    public final OrderInfo info;
    public final int kind;

    public OrderInfoSupplier(OrderInfo info, int supplierKind) {
        this.kind = supplierKind;
        this.info = info;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.blankBundleSkuError(this.info);
            default:
                return PrivonorPurchaseManagerInventory.forOrder(this.info);
        }
    }
}
