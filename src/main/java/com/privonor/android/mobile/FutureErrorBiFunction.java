/*
 * Fits the (result, throwable) shape of CompletableFuture.handle, taking an Either and a second
 * value. Mode 0 treats the second value as a Throwable for recovery. Other modes pass it untyped,
 * with the held function, to a flat-map.
 */
package com.privonor.android.mobile;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class FutureErrorBiFunction implements BiFunction {
    public final int mode;
    public final Function transform;

    public FutureErrorBiFunction(Function function, int i) {
        this.mode = i;
        this.transform = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return FutureUtils.recoverLeft(this.transform, (Either) obj, (Throwable) obj2);
            default:
                return ListUtils.flatMapEither(this.transform, (Either) obj, obj2);
        }
    }
}
