/*
 * Turns a Throwable into a failure value for the captured ProductDetails through one of two
 * BillingClientImplPrivonor helpers.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

// Maps a throwable together with the captured product details to a result.
public final class BillingErrorFunction implements Function {

    public final int kind;

    public final ProductDetails details;


    public BillingErrorFunction(final ProductDetails holder, final int kind) {
        this.kind = kind;
        this.details = holder;
    }


    @Override
    public final Object apply(final Object t) {
        // Only 0 selects createOrderGaveUpError; every other kind, negative values included, goes
        // to orderCreationFailure.
        return switch (kind) {
            case 0 -> BillingClientImplPrivonor.createOrderGaveUpError(details, (Throwable) t);
            default -> BillingClientImplPrivonor.orderCreationFailure(details, (Throwable) t);
        };
    }

}
