/*
 * Carries a product query's context, meaning a product or product map, three boolean flags and a
 * transform, into a mapping step of the Privonor billing client. The mode picks which resolution
 * method receives the incoming value. The object slot holds a product in modes 0 to 2 and a Map in
 * mode 3.
 */
package com.privonor.android.mobile;

import java.util.Map;
import java.util.function.Function;

public final class ProductFlagFunction implements Function {
    public final boolean $optional;
    public final boolean $productCode;
    public final boolean $responseTimeout;
    public final Object $timeoutMs;
    public final Function $transform;
    public final int mode;

    /**
     * Fixes the mode at 3, where the product arrives as the apply input and the map comes from the
     * object slot.
     */
    public ProductFlagFunction(Map map, boolean z, boolean z2, boolean z3, Function function) {
        this.mode = 3;
        this.$timeoutMs = map;
        this.$responseTimeout = z;
        this.$optional = z2;
        this.$productCode = z3;
        this.$transform = function;
    }

    /**
     * The transform comes before the third flag here, unlike the map constructor, but both
     * constructors store it in the same field.
     */
    public ProductFlagFunction(QueryProductDetailsParams.Product product, boolean z, boolean z2, Function function, boolean z3, int i) {
        this.mode = i;
        this.$timeoutMs = product;
        this.$responseTimeout = z;
        this.$optional = z2;
        this.$transform = function;
        this.$productCode = z3;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 to 2 pass the same flags in the same order, followed by the incoming
                // Maybe, fetched item or Either.
                return BillingClientImplPrivonor.foldProductMaybe((QueryProductDetailsParams.Product) this.$timeoutMs, this.$responseTimeout, this.$optional, this.$transform, this.$productCode, (Maybe) obj);
            case 1:
                return BillingClientImplPrivonor.resolveFetchedProduct((QueryProductDetailsParams.Product) this.$timeoutMs, this.$responseTimeout, this.$optional, this.$transform, this.$productCode, (FetchedVirtualItem) obj);
            case 2:
                return BillingClientImplPrivonor.mapProductEither((QueryProductDetailsParams.Product) this.$timeoutMs, this.$responseTimeout, this.$optional, this.$transform, this.$productCode, (Either) obj);
            default:
                // Default is reached by the map constructor and by any other mode number. It reads
                // the product from the input and the map from the object slot.
                return BillingClientImplPrivonor.resolveProduct((QueryProductDetailsParams.Product) obj, (Map) this.$timeoutMs, this.$responseTimeout, this.$optional, this.$productCode, this.$transform);
        }
    }
}
