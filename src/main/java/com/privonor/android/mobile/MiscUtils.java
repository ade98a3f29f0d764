/*
 * Package-internal helpers for parsing numbers into Maybe, converting an ISO-8601 timestamp to
 * epoch milliseconds, drawing bounded random numbers, and wording a wrong-connection-state error.
 * parseIso8601Millis trims the string and matches it against ISO_8601. toEpochMillis then checks
 * the field ranges, counts days with toEpochDay, adds time of day and fraction, and subtracts the
 * zone offset. A failure at any of these steps yields none.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Contract;

// INTERNAL USE ONLY.
//
// Miscellaneous utilities intended for usage by the library itself only, not for external users
// of the library.

final class MiscUtils {
    @NonNull
    @Contract(pure = true)
    public static Maybe<Integer> parseInt(@Nullable String string) {
        // null and "" are rejected up front. NumberFormatException, as for "12a", " 5" (nothing is
        // trimmed) or "2147483648", becomes none. "+5" parses to 5.
        if (TextUtils.isEmpty(string)) {
            return Maybe.none();
        }
        try {
            return Maybe.of(Integer.parseInt(string));
        } catch (Exception e) {
            return Maybe.none();
        }
    }

    @NonNull
    @Contract(pure = true)
    public static Maybe<Long> parseLong(@Nullable String string) {
        // Same rules as parseInt, over the long range.
        if (TextUtils.isEmpty(string)) {
            return Maybe.none();
        }
        try {
            return Maybe.of(Long.parseLong(string));
        } catch (Exception e) {
            return Maybe.none();
        }
    }

    /**
     * Groups 1–6 are year, month, day, hour, minute and second; the date and time are separated by
     * T, t or a space. Group 7 holds optional fraction digits. Group 8 is an optional zone, either
     * Z or ±hh with an optional colon before mm.
     */
    private static final Pattern ISO_8601 =
            Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})[Tt ](\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d+))?([Zz]|[+-]\\d{2}:?\\d{2})?$");

    @NonNull
    @Contract(pure = true)
    public static Maybe<Long> parseIso8601Millis(@Nullable String iso8601String) {
        // filter(Matcher::matches) performs the match that toEpochMillis needs, since
        // Matcher.group throws IllegalStateException before a successful match.
        return Maybe.ofNullable(iso8601String)
                .map(String::trim)
                .map(ISO_8601::matcher)
                .filter(Matcher::matches)
                .flatMap(MiscUtils::toEpochMillis);
    }

    private static final long DAYS_PER_ERA = 146097L;           // days in 400 years
    /**
     * Subtracting this makes 1970-01-01 day 0, as the trace in toEpochDay shows.
     */
    private static final long MARCH_FIRST_EPOCH_SHIFT_DAYS = 719468L;

    @NonNull
    static Maybe<Long> toEpochMillis(@NonNull Matcher m) {
        // These parses cannot fail, because each group is a fixed run of digits.
        final int year  = Integer.parseInt(m.group(1));
        final int month = Integer.parseInt(m.group(2));
        final int day   = Integer.parseInt(m.group(3));
        final int hour  = Integer.parseInt(m.group(4));
        final int min   = Integer.parseInt(m.group(5));
        final int sec   = Integer.parseInt(m.group(6));

        // Rejects a month outside 1–12, a day past the month's end (2023-02-29 fails), hour 24,
        // and minute or second 60. toEpochDay runs only after these checks pass. Example:
        // 1970-01-01T01:00:00.5+01:00 gives day 0, then 3600 s, then 3,600,500 ms, and subtracting
        // the 3,600,000 ms offset leaves 500.
        return Maybe.when(month >= 1 && month <= 12
                        && day >= 1 && day <= daysInMonth(year, month)
                        && hour <= 23
                        && min <= 59
                        && sec <= 59,
                        () -> toEpochDay(year, month, day))
                .map(days -> days * 86400 + hour * 3600 + min * 60 + sec)
                .map(seconds -> seconds * 1000 + toSubSecondMillis(m.group(7)))
                .map(millis -> millis - toOffsetMillis(m.group(8)));
    }

    private static int daysInMonth(int year, int month) {
        if (month == 2) {
            // Gregorian rule: 2024 and 2000 give 29, while 1900 gives 28.
            return ((year % 4 == 0 && (year % 100 != 0))
                    || (year % 400 == 0)) ? 29 : 28;
        }

        return (month == 4 || month == 6 || month == 9 || month == 11) ? 30 : 31;
    }

    private static long toEpochDay(int year, int month, int day) {
        // Counts January and February in the previous year, so each year starts in March and a
        // leap day falls at its end.
        int y = year  - (month <= 2 ? 1 : 0);
        // Floor division for negative y. January and February of year 0000 give y = -1 and era -1.
        int era = (y >= 0 ? y : y - 399) / 400;
        int yoe = y - era * 400;
        // Day within the March-based year. March 1 gives (0+2)/5 = 0, and January 1 gives
        // (153*10+2)/5 = 306.
        int doy = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        int doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        // Trace for 1970-01-01: y=1969, era=4, yoe=369, doy=306, doe=134685+92-3+306=135080. Then
        // 4*146097+135080 = 719468, and subtracting the shift gives 0.
        return era * DAYS_PER_ERA + doe - MARCH_FIRST_EPOCH_SHIFT_DAYS;
    }

    private static long toSubSecondMillis(@Nullable String fraction) {
        // Pads the fraction and keeps exactly three digits, truncating rather than rounding: "5" →
        // 500, "05" → 50, "123456" → 123. An absent fraction gives 0.
        return Maybe.ofNullable(fraction)
                .map(f -> Long.parseLong((f + "00").substring(0, 3)))
                .orElse(0L);
    }

    /** The step of toSubSecondMillis, as UtilityFunction names it. */
    static Long parseSubSecondMillis(@NonNull String fraction) {
        // Same computation as the lambda above, but for an empty fraction "00".substring(0, 3)
        // throws StringIndexOutOfBoundsException. The regex never supplies an empty group.
        return Long.parseLong((fraction + "00").substring(0, 3));
    }

    private static long toOffsetMillis(@Nullable String tz) {
        // An absent zone, "Z" or "z" all yield offset 0.
        return Maybe.ofNullable(tz)
                .filter(MiscUtils::notUtcZone)
                .map(MiscUtils::parseOffsetBody)
                .orElse(0L);
    }

    static boolean notUtcZone(@NonNull String tz) {
        return !tz.equalsIgnoreCase("Z");
    }

    static long parseOffsetBody(@NonNull String tz) {
        // Drops the sign and an optional colon. "+05:30" becomes "0530", giving 5*3,600,000 +
        // 30*60,000 = 19,800,000. "-0800" gives -28,800,000, so subtracting it moves the time 8
        // hours later in UTC.
        final String body = tz.substring(1).replace(":", "");
        final long millis = Long.parseLong(body.substring(0, 2)) * 3_600_000L
                + Long.parseLong(body.substring(2)) * 60_000L;
        return tz.charAt(0) == '-' ? -millis : millis;
    }

    private static final long SECONDS_PER_DAY = 86400L;

    @AnyThread
    public static int randomInclusive(final int upperInclusive) {
        // Adding 1 in long keeps Integer.MAX_VALUE from overflowing, and the result lies in [0,
        // upperInclusive]. Zero always gives 0. A negative bound makes nextLong throw
        // IllegalArgumentException.
        return (int) ThreadLocalRandom.current().nextLong(upperInclusive + 1L);
    }

    @AnyThread
    public static float randomInclusive(final float upperInclusive) {
        // nextDouble returns a value in [0, upperInclusive) and throws for a non-positive bound.
        final double value = ThreadLocalRandom.current().nextDouble(upperInclusive);

        // Snaps draws within one ulp of the bound to the bound, so the upper end can actually be
        // returned.
        if (upperInclusive - value <= Math.ulp(upperInclusive)) {
            return upperInclusive;
        }

        return (float) value;
    }

    @AnyThread
    @NonNull
    @Contract(pure = true)
    public static String buildWrongConnectionStateErrorMessage(
            @Nullable String errorMessage,
            @NonNull String method,
            @NonNull IBillingConnectionState curState) {
        // A null errorMessage is treated as "".
        errorMessage = errorMessage == null ? "" : errorMessage;
        // A message that ends in punctuation after trimming is followed directly by "W": "Failed."
        // gives "Failed.Wrong connection state (expected=<method> current=<state>)". Otherwise "
        // w" follows: "Failed" gives "Failed wrong …", and "" gives " wrong …".
        final String ch = NonEmptyString.of(errorMessage)
                .flatMap(MiscUtils::trimmedNonEmpty)
                .isPresent() ? "W" : " w";
        return String.format("%s%srong connection state (expected=%s current=%s)",
                errorMessage,
                ch,
                method,
                curState);
    }

    // Trims whitespace and keeps the result only if it ends with punctuation
    @NonNull
    @Contract(pure = true)
    static Optional<NonEmptyString> trimmedNonEmpty(@NonNull NonEmptyString string) {
        // Scans by code point so a surrogate pair is never split. An all-whitespace input leaves
        // trimmed empty, and the result is then an empty Optional.
        final String s = string.getString();

        int first = 0;
        for (int cps; first < s.length(); first += Character.charCount(cps)) {
            cps = s.codePointAt(first);
            if (!Character.isWhitespace(cps)) {
                break;
            }
        }

        int last = s.length();
        // Stops at first so the two scans never cross.
        for (int cps; last > first; last -= Character.charCount(cps)) {
            cps = Character.codePointBefore(s, last);
            if (!Character.isWhitespace(cps)) {
                break;
            }
        }

        final String trimmed = s.substring(first, last);
        return NonEmptyString.of(trimmed).filter(MiscUtils::endsWithPunctuation);
    }

    @Contract(pure = true)
    static boolean endsWithPunctuation(@NonNull NonEmptyString string) {
        // Any last character that is not a space, letter or digit counts as punctuation
        final String s = string.getString();
        // Looks only at the last UTF-16 unit. A trailing surrogate, such as the end of an emoji,
        // is not a space, letter or digit, so it counts as punctuation.
        final char ch = s.charAt(s.length() - 1);
        return  !Character.isSpaceChar(ch) &&
                !Character.isAlphabetic(ch) &&
                !Character.isDigit(ch);
    }

    public MiscUtils() {
        // No-op
    }

    /**
     * Always throws; typed so that it can stand where a value is expected.
     */
    public static <T> T throwIllegalArgumentWith(@NonNull String message) {
        throw new IllegalArgumentException(message);
    }
}
