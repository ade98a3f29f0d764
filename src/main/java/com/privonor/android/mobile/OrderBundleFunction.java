package com.privonor.android.mobile;

import java.util.function.Function;

// Applies the helper selected by kind to a captured target, a captured long and the given value.
public final class OrderBundleFunction implements Function {

    /**
     * Kind 0 maps bundle details for an order, and any other value checks a JWT cache entry for
     * staleness.
     */
    public final int kind;

    public final Object target;

    /**
     * The long is passed through as given to both helpers, and it is used as the second argument
     * in each.
     */
    public final long id;


    public OrderBundleFunction(final Object target, final long id, final int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }


    @Override
    public final Object apply(final Object t) {
        return switch (kind) {
            case 0 -> BillingClientImplPrivonor.createBundleResult((OrderInfo) target, id,
                (ProductDetails.BundleDetails) t);
            default -> JWTCache.isStaleEntry((JWTCache) target, id, (JWTCache.CacheEntry) t);
        };
    }

}
