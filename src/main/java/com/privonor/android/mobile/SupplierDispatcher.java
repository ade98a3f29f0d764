/*
 * The wrapped supplier is not called at construction; it is handed to the helper each time get
 * runs.
 */
package com.privonor.android.mobile;

import java.util.function.Supplier;

// Wraps the captured supplier with the helper selected by kind.
public final class SupplierDispatcher implements Supplier {

    public final int kind;

    public final Supplier source;


    public SupplierDispatcher(final Supplier supplier, final int kind) {
        this.kind = kind;
        this.source = supplier;
    }


    @Override
    public final Object get() {
        // Kind 0 routes through RetryPolicy.optionalFromSupplier; any other kind uses
        // Either.leftFromSupplier.
        return switch (kind) {
            case 0 -> AsyncRetryScheduler.RetryPolicy.optionalFromSupplier(source);
            default -> Either.leftFromSupplier(source);
        };
    }

}
