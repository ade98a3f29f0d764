/*
 * Delays a call that combines one stored value with the requestRegulationMessage flag: selector 0
 * treats the value as OrderInfo and returns an order-status query failure, and any other selector
 * treats it as a product entry to resolve.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class ProductDetailsSupplier implements Supplier {
    public final int selector;
    public final Object value;
    public final boolean requestRegulationMessage;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                return BillingClientImplPrivonor.orderStatusQueryFailure((OrderInfo) value, requestRegulationMessage);
            }
            default: {
                return BillingClientImplPrivonor.accessResolveProductEntry((QueryProductDetailsParams.Product) value, requestRegulationMessage);
            }
        }
    }

    /**
     * The value is not checked against the selector here; a wrong type fails only in get().
     */
    public ProductDetailsSupplier(final int selector, final Object value, final boolean requestRegulationMessage) {
        this.selector = selector;
        this.value = value;
        this.requestRegulationMessage = requestRegulationMessage;
    }
}
