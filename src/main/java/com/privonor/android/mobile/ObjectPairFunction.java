/*
 * Combines a value fixed at construction with each incoming value. Mode 0 builds a list from the
 * pair through FutureUtils, and any other mode passes both to Either.keepFirst.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class ObjectPairFunction implements Function {
    public final int mode;
    public final Object value;

    public ObjectPairFunction(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return FutureUtils.listOfPair(this.value, obj);
            default:
                return Either.keepFirst(this.value, obj);
        }
    }
}
