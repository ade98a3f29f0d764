/*
 * Describes how an event query repeats: a period plus a tick-count limit and a timeout. A
 * non-positive limit means that axis is unbounded, and -1 is used for that. createN and
 * createTimed return a left Error when their limit is not positive, and each sets the other axis
 * to -1. The one-argument constructor gives one tick with no timeout, and once() shares that
 * profile over a 1 ms period. Instances are immutable; the with* methods return copies.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;

public final class EventQueryProfile {

    @NonNull
    private final EventQueryPeriod period;

    private final long maxTickCount;

    private final long timeoutMillis;

    public EventQueryProfile(final EventQueryPeriod period) {
        // Defaults to a single tick with no timeout.
        this(period, 1, -1);
    }

    private EventQueryProfile(
            final @NonNull
            EventQueryPeriod period,
            final long maxTickCount,
            final long timeoutMillis
    ) {
        this.period = period;
        this.maxTickCount = maxTickCount;
        this.timeoutMillis = timeoutMillis;
    }

    static EventQueryProfile ofTickCount(final EventQueryPeriod period, final long maxTickCount) {
        return new EventQueryProfile(period, maxTickCount, -1);
    }

    static Error maxCountError() {
        return Error.of("Maximum period count must be greater than 0");
    }

    static EventQueryProfile ofTimeout(final EventQueryPeriod period, final long timeoutMillis) {
        return new EventQueryProfile(period, -1, timeoutMillis);
    }

    static Error timeoutError() {
        return Error.of("Timeout must be greater than 0");
    }

    @NonNull
    public static Either<Error, EventQueryProfile> create(
            final @NonNull EventQueryPeriod period,
            final long maxTickCount,
            final long timeoutMillis
    ) {
        // Builds a right directly from the three values; unlike createN and createTimed, it checks
        // no limit here.
        return Either.right(new EventQueryProfile(period, maxTickCount, timeoutMillis));
    }

    @NonNull
    public static EventQueryProfile createInfinite(final @NonNull
            EventQueryPeriod period) {
        // Both limits are -1, which makes isInfinite true.
        return new EventQueryProfile(period, -1, -1);
    }

    @NonNull
    public static Either<Error, EventQueryProfile> createN(
            final @NonNull EventQueryPeriod period,
            final long count
    ) {
        // createN(p, 0) gives a left maxCountError; createN(p, 3) gives three ticks with timeout
        // -1.
        return Either.ofBoolean(count > 0, EventQueryProfile::maxCountError, () ->
                EventQueryProfile.ofTickCount(period, count));
    }

    @NonNull
    public static Either<Error, EventQueryProfile> createTimed(
            final @NonNull EventQueryPeriod period, final long timeoutMillis
    ) {
        return Either.ofBoolean(timeoutMillis > 0, EventQueryProfile::timeoutError,
                () -> EventQueryProfile.ofTimeout(period, timeoutMillis));
    }

    @NonNull
    public static EventQueryProfile once() {
        return EventQueryProfile.OnceProfileHolder.instance;
    }

    public long getMaxTickCount() {
        return this.maxTickCount;
    }

    @NonNull
    public EventQueryPeriod getPeriod() {
        return this.period;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public boolean isInfinite() {
        // True only when both limits are non-positive: (-1, -1) is infinite, while (1, -1) or (-1,
        // 500) is not.
        return this.maxTickCount <= 0 && this.timeoutMillis <= 0;
    }

    @NonNull
    public EventQueryProfile withMaxTickCount(final long maxTickCount) {
        return new EventQueryProfile(this.period, maxTickCount, this.timeoutMillis);
    }

    @NonNull
    public EventQueryProfile withTimeoutMillis(final long timeoutMillis) {
        return new EventQueryProfile(this.period, this.maxTickCount, timeoutMillis);
    }

    public static final class OnceProfileHolder {
        @NonNull
        public static final EventQueryProfile instance =
                new EventQueryProfile(EventQueryPeriod.one());

        private OnceProfileHolder() {
        }
    }
}
