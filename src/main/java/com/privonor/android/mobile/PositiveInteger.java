package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * An int greater than zero.
 */
public final class PositiveInteger {
    private final int value;

    private PositiveInteger(int value) {
        this.value = value;
    }

    /**
     * Zero and negative values give an error.
     */
    @NonNull
    public static Either<Error, PositiveInteger> create(int value) {
        // create(0) and create(-3) give the error, and create(1) wraps 1.
        return Either.ofBoolean(value > 0, PositiveInteger::notPositiveError, () -> ofValue(value));
    }

    /**
     * There is no check here, so callers must pass a value above zero to keep the class's rule.
     */
    @NonNull
    static PositiveInteger ofValue(int value) {
        return new PositiveInteger(value);
    }

    @NonNull
    static Error notPositiveError() {
        return Error.of("Value is not positive");
    }

    public int getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
