package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the SDK's logs show them.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /**
     * A point in time in whole seconds since the epoch.
     */
    public static final class DateEpochSeconds {
        private final long seconds;

        public DateEpochSeconds(long seconds) {
            this.seconds = seconds;
        }

        public long getSeconds() {
            return seconds;
        }

        /**
         * The date in UTC, for example "2024-01-31 12:00:00 UTC".
         */
        @NonNull
        public String toDateString() {
            // A new format is made on each call, since SimpleDateFormat is not thread-safe.
            // Locale.ROOT keeps the output independent of the device locale.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss 'UTC'", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Seconds become milliseconds; for example, 86400 gives "1970-01-02 00:00:00 UTC".
            return format.format(new Date(seconds * 1000L));
        }
    }
}
