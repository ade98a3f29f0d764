package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Conversions between the SDK's time types.
 */
final class TimeUtils {
    private TimeUtils() {
    }

    @NonNull
    static DateUtils.DateEpochSeconds convertExpiryTimeToDateEpochSeconds(@NonNull ExpiryTime expiryTime) {
        // The expiry time is carried over in whole seconds since the epoch.
        return new DateUtils.DateEpochSeconds(expiryTime.toEpochSecs());
    }
}
