/*
 * Wraps a query period in milliseconds. create checks it and returns a left Error for zero or
 * negative values, while the public constructor takes any value. one() returns a shared 1 ms
 * instance held in a lazily loaded holder class. Equality and hashing depend only on the
 * millisecond value.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EventQueryPeriod {

    private final long periodMillis;

    public EventQueryPeriod(final long periodMillis) {
        this.periodMillis = periodMillis;
    }

    static Error invalidPeriodError() {
        return Error.of("Period must be greater than 0");
    }

    @NonNull
    public static Either<Error, EventQueryPeriod> create(final long periodMillis) {
        // create(0) or create(-5) gives a left invalidPeriodError; create(500) gives a right
        // period of 500 ms.
        return Either.ofBoolean(periodMillis > 0,
                EventQueryPeriod::invalidPeriodError,
                () -> new EventQueryPeriod(periodMillis));
    }

    @NonNull
    public static EventQueryPeriod one() {
        return OnePeriodHolder.instance;
    }

    @Override
    public boolean equals(final @Nullable Object obj) {
        if (!(obj instanceof EventQueryPeriod)) {
            return false;
        }

        final EventQueryPeriod other = (EventQueryPeriod) obj;

        return this.periodMillis == other.periodMillis;
    }

    public long getPeriodMillis() {
        return this.periodMillis;
    }

    public boolean greater(final @NonNull EventQueryPeriod other) {
        // The comparison is strict, so equal periods return false.
        return this.periodMillis > other.periodMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.periodMillis);
    }

    public static final class OnePeriodHolder {
        @NonNull
        public static final EventQueryPeriod instance =
                new EventQueryPeriod(1);

        private OnePeriodHolder() {
        }
    }
}
