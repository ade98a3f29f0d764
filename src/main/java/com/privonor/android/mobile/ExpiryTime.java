/*
 * Represents an expiry instant as epoch milliseconds. It can be built from the current clock, a
 * Date, absolute seconds or milliseconds, or an offset from now. Expiry checks compare the instant
 * with a given moment and count an equal moment as expired. Second-based conversions multiply or
 * divide by 1000, so toEpochSecs drops any sub-second part.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

@AnyThread
public final class ExpiryTime {

    private final long epochMillis;

    private ExpiryTime(final long epochMillis) {
        this.epochMillis = epochMillis;
    }

    @NonNull
    public static ExpiryTime now() {
        return ofEpochMillis(System.currentTimeMillis());
    }

    @NonNull
    public static ExpiryTime ofDate(final @NonNull Date date) {
        return ofEpochMillis(date.getTime());
    }

    @NonNull
    public static ExpiryTime ofEpochMillis(final long millis) {
        return new ExpiryTime(millis);
    }

    @NonNull
    public static ExpiryTime ofEpochSecs(final long secs) {
        return ofEpochMillis(secs * 1000);
    }

    @NonNull
    public static ExpiryTime ofRelativeMillis(final long milliseconds) {
        // Reads the clock at call time; a negative offset gives an instant in the past.
        return ofEpochMillis(now().toEpochMillis() + milliseconds);
    }

    @NonNull
    public static ExpiryTime ofRelativeSecs(final long seconds) {
        return ofRelativeMillis(seconds * 1000);
    }

    @Override
    public boolean equals(final @Nullable Object obj) {
        if (!(obj instanceof ExpiryTime)) {
            return false;
        }

        final ExpiryTime other = (ExpiryTime) obj;

        return this.epochMillis == other.epochMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.epochMillis);
    }

    public boolean isExpired() {
        return isExpiredAtMillis(now().toEpochMillis());
    }

    public boolean isExpiredAt(final @NonNull Date date) {
        return isExpiredAtMillis(date.getTime());
    }

    public boolean isExpiredAtMillis(final long millis) {
        // Expired at or after the instant: an expiry of 1000 checked at 1000 returns true.
        return this.epochMillis <= millis;
    }

    public boolean isExpiredAtSecs(final long secs) {
        return isExpiredAtMillis(secs * 1000);
    }

    @NonNull
    public Date toDate() {
        return new Date(this.toEpochMillis());
    }

    public long toEpochMillis() {
        return this.epochMillis;
    }

    public long toEpochSecs() {
        // Integer division truncates, so 1999 ms gives 1 s.
        return this.epochMillis / 1000;
    }

    public long toRemainingSecsFrom(final long secs) {
        // Clamps at zero: an expiry at second 100 gives 60 from second 40, and 0 from second 150.
        return Math.max(0, this.toEpochSecs() - secs);
    }
}
