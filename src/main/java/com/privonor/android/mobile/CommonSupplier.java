/*
 * Holds a ConfigWithoutIntegration.Common and defers a locale lookup until get is called. Kind 0
 * routes to deviceLocaleIfFallback and any other kind to localeFallbackOptional, and both receive
 * the same common instance.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

public final class CommonSupplier implements Supplier {
    public final int kind;
    public final ConfigWithoutIntegration.Common common;

    public CommonSupplier(ConfigWithoutIntegration.Common common, int kind) {
        this.kind = kind;
        this.common = common;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.deviceLocaleIfFallback(this.common);
            default:
                return BillingClientImplPrivonor.localeFallbackOptional(this.common);
        }
    }
}
