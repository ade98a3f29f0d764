/*
 * Holds up to four untyped values and, on get(), casts them to the parameter types of one of four
 * billing or retry operations chosen by selector. Nothing is checked at construction, so the slots
 * must match the intended branch; a mismatch surfaces only as a ClassCastException inside get().
 */
package com.privonor.android.mobile;

import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class FactoryDispatchSupplier implements Supplier {
    public final int selector;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0: {
                return BillingClientGooglePlayFactory.connectAndInitialize((GooglePlayBillingClient) this.primary, (Optional) this.secondary, (ExecutorService) this.tertiary, (Function) this.quaternary);
            }
            case 1: {
                // The retry branch reads the slots out of order: quaternary as the Predicate comes
                // before tertiary as the ExecutorService.
                return FutureUtils.retryFromSupplier((Supplier) this.primary, (AtomicReference) this.secondary, (Predicate) this.quaternary, (ExecutorService) this.tertiary);
            }
            case 2: {
                return PrivonorPurchaseManagerInventory.queryInventoryAsync((PrivonorPurchaseManagerInventory) this.primary, (AuthToken) this.secondary, (ThreadPool) this.tertiary, (StartStopWatch) this.quaternary);
            }
            default: {
                // Selector 3 and beyond call an instance method on the inventory object held in
                // primary, with the purchase token, auth token and thread pool in the remaining
                // slots.
                return ((PrivonorPurchaseManagerInventory) this.primary).consumeAsync((DecodedPurchaseToken) this.secondary, (AuthToken) this.tertiary, (ThreadPool) this.quaternary);
            }
        }
    }

    public FactoryDispatchSupplier(final Object primary, final Object secondary, final Object tertiary, final Object quaternary, final int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes selector 1 and names each parameter after its slot, so the Predicate lands in
     * quaternary and the executor in tertiary, as the retry branch reads them.
     */
    public FactoryDispatchSupplier(final Supplier primary, final AtomicReference secondary, final Predicate quaternary, final ExecutorService tertiary) {
        this.selector = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }
}
