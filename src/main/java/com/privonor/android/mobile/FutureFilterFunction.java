/*
 * Turns FutureUtils' retry helpers into a Function that keeps one AtomicReference and one
 * Predicate across calls. Kind 0 passes the raw value to retryOnValue, and other kinds pass an
 * Either to retryOnEither.
 */
package com.privonor.android.mobile;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Predicate;

public final class FutureFilterFunction implements Function {

    // Selects which call apply() makes.
    public final int kind;
    /**
     * This is the reference object given to the constructor. Every apply() on this instance hands
     * the same object to FutureUtils, so whatever it holds persists between calls.
     */
    public final AtomicReference reference;
    public final Predicate predicate;

    public FutureFilterFunction(AtomicReference reference, Predicate predicate, int kind) {
        this.kind = kind;
        this.reference = reference;
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return FutureUtils.retryOnValue(this.reference, this.predicate, obj);
            default:
                return FutureUtils.retryOnEither(this.reference, this.predicate, (Either) obj);
        }
    }
}
