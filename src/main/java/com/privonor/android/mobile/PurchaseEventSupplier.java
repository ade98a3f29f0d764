/*
 * Defers one of two calls until get(). One builds a consume event from a long value, an Optional
 * and ConsumeParams. The other calls queryOrderStatusAsync on a PrivonorStoreManager with a given
 * ExecutorService. The constructor used sets kind, and both untyped fields are cast back in get().
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public final class PurchaseEventSupplier implements Supplier {

    // Selects which call get() makes.
    public final int kind;
    /**
     * The long passed as the first argument to createConsumeEvent and to queryOrderStatusAsync.
     */
    public final long value;
    public final Object first;
    public final Object second;

    /**
     * Constructor for kind 0. Its typed parameters keep the first and second fields matching the
     * casts in get().
     */
    public PurchaseEventSupplier(long value, Optional first, ConsumeParams second) {
        this.kind = 0;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Nothing runs until get(), and each get() repeats the call, so a kind 1 supplier calls
        // queryOrderStatusAsync again every time.
        switch (this.kind) {
            case 0:
                return PrivonorPurchaseManagerEvents.createConsumeEvent(this.value, (Optional) this.first, (ConsumeParams) this.second);
            default:
                return ((PrivonorStoreManager) this.first).queryOrderStatusAsync(this.value, (ExecutorService) this.second);
        }
    }

    /**
     * Sets kind 1; first must be the PrivonorStoreManager, because get() casts it back to one.
     */
    public PurchaseEventSupplier(PrivonorStoreManager first, long value, ExecutorService second) {
        this.kind = 1;
        this.first = first;
        this.value = value;
        this.second = second;
    }
}
