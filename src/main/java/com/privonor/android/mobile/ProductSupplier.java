/*
 * Lazily supplies an outcome for a product query. Both switch branches call noOutcomeError with
 * the captured product, so the mode has no effect and the value is built only when get() runs.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class ProductSupplier implements Supplier {
    public final int mode;
    public final QueryProductDetailsParams.Product product;

    public ProductSupplier(QueryProductDetailsParams.Product product2, int i) {
        this.mode = i;
        this.product = product2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return BillingClientImplPrivonor.noOutcomeError(this.product);
            default:
                return BillingClientImplPrivonor.noOutcomeError(this.product);
        }
    }
}
