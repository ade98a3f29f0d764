/*
 * A BinaryOperator that merges two CompletableFutures through FutureUtils using one shared
 * executor, so it fits the reducer slot of a stream reduce. Kind 0 uses concatFutures and every
 * other kind uses sequenceFutures. Both inputs must be CompletableFuture instances, or apply
 * throws ClassCastException.
 */
package com.privonor.android.mobile;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.BinaryOperator;

public final class FutureCombiner implements BinaryOperator {
    public final int kind;
    public final ExecutorService executor;

    public FutureCombiner(ExecutorService executorService, int kind) {
        this.kind = kind;
        this.executor = executorService;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return FutureUtils.concatFutures(this.executor, (CompletableFuture) obj, (CompletableFuture) obj2);
            default:
                return FutureUtils.sequenceFutures(this.executor, (CompletableFuture) obj, (CompletableFuture) obj2);
        }
    }
}
