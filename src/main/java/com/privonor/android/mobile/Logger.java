package com.privonor.android.mobile;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The SDK's log. Messages below the level set with {@link #init} are dropped; the "D" variants
 * carry details (tokens, payloads) and go out at debug level only.
 */
public final class Logger {
    private static final String TAG = "PrivonorMobile";

    /**
     * Defaults to ERROR until init is called; volatile so a level set on one thread is seen by log
     * calls on others.
     */
    @NonNull
    private static volatile LogLevel level = LogLevel.ERROR;

    private Logger() {
    }

    public static void init(@NonNull LogLevel logLevel) {
        level = logLevel;
    }

    public static boolean isAllowed(@NonNull LogLevel logLevel) {
        // A level passes when it is at or above the set level, and NONE never passes. Example:
        // with WARN set, WARN and ERROR pass and DEBUG is dropped; init(NONE) drops everything.
        return logLevel.ordinal() >= level.ordinal() && logLevel != LogLevel.NONE;
    }

    public static void verbose(@NonNull String format, Object... args) {
        // Formatting happens after the level check, so dropped messages cost no formatting.
        if (isAllowed(LogLevel.VERBOSE)) Log.v(TAG, StringUtils.format(format, args));
    }

    public static void debug(@NonNull String format, Object... args) {
        if (isAllowed(LogLevel.DEBUG)) Log.d(TAG, StringUtils.format(format, args));
    }

    public static void info(@NonNull String format, Object... args) {
        if (isAllowed(LogLevel.INFO)) Log.i(TAG, StringUtils.format(format, args));
    }

    public static void warn(@NonNull String format, Object... args) {
        if (isAllowed(LogLevel.WARN)) Log.w(TAG, StringUtils.format(format, args));
    }

    /**
     * Written at warning priority but gated on DEBUG, so it shows only at DEBUG or VERBOSE.
     */
    public static void warnD(@NonNull String format, Object... args) {
        if (isAllowed(LogLevel.DEBUG)) Log.w(TAG, StringUtils.format(format, args));
    }

    public static void error(@NonNull String format, Object... args) {
        if (isAllowed(LogLevel.ERROR)) Log.e(TAG, StringUtils.format(format, args));
    }

    /**
     * A null error is logged as the text "null".
     */
    public static void error(@Nullable Object error) {
        if (isAllowed(LogLevel.ERROR)) Log.e(TAG, String.valueOf(error));
    }

    public static void errorD(@Nullable Object error) {
        if (isAllowed(LogLevel.DEBUG)) Log.e(TAG, String.valueOf(error));
    }

    public static void errorD(@NonNull String format, Object... args) {
        if (isAllowed(LogLevel.DEBUG)) Log.e(TAG, StringUtils.format(format, args));
    }
    public static void warn(@Nullable Throwable throwable, @NonNull String format, Object... args) {
        if (isAllowed(LogLevel.WARN)) Log.w(TAG, StringUtils.format(format, args), throwable);
    }

    public static void warnD(@Nullable Object error) {
        if (isAllowed(LogLevel.DEBUG)) Log.w(TAG, String.valueOf(error));
    }

    public static void warnD(@Nullable Throwable throwable, @NonNull String format, Object... args) {
        if (isAllowed(LogLevel.DEBUG)) Log.w(TAG, StringUtils.format(format, args), throwable);
    }

    public static void error(@Nullable Throwable throwable, @NonNull String format, Object... args) {
        if (isAllowed(LogLevel.ERROR)) Log.e(TAG, StringUtils.format(format, args), throwable);
    }

    public static void errorD(@Nullable Throwable throwable, @NonNull String format, Object... args) {
        if (isAllowed(LogLevel.DEBUG)) Log.e(TAG, StringUtils.format(format, args), throwable);
    }
}
