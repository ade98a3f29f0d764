/*
 * Binds a function and a supplier so that apply can forward them, with its input, to
 * FutureUtils.selectLeft for kind 0 or to selectRight for every other kind. Nothing is evaluated
 * until apply runs, and the input is passed on without a cast.
 */
package com.privonor.android.mobile;

import java.util.function.Function;
import java.util.function.Supplier;

public final class ConditionalEitherFunction implements Function {
    public final int kind;
    public final Function first;
    public final Supplier supplier;

    public ConditionalEitherFunction(Function function, Supplier supplier, int kind) {
        this.kind = kind;
        this.first = function;
        this.supplier = supplier;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return FutureUtils.selectLeft(this.first, this.supplier, obj);
            default:
                return FutureUtils.selectRight(this.first, this.supplier, obj);
        }
    }
}
