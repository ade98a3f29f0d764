/*
 * Combines the held Either with the incoming value through one of four operations chosen by mode.
 * Mode 0 accepts any input. Every other mode casts the input to a List and throws
 * ClassCastException for anything else.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Function;

public final class EitherListFunction implements Function {
    public final int mode;
    public final Either either;

    public EitherListFunction(int i, Either either2) {
        this.mode = i;
        this.either = either2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return FutureUtils.completeWithEither(this.either, obj);
            case 1:
                return ListUtils.attachToRight(this.either, (List) obj);
            case 2:
                return Either.mapRightConcat(this.either, (List) obj);
            default:
                return Either.mapRightAppend(this.either, (List) obj);
        }
    }
}
