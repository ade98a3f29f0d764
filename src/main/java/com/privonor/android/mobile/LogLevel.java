package com.privonor.android.mobile;

/**
 * Verbosity of the SDK's log, from the most to the least detailed.
 */
public enum LogLevel {
    /**
     * Logger compares ordinals, so declaration order is the filtering order.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
