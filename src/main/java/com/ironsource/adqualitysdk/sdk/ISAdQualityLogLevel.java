package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK prints to the log: a level prints its own messages and those of the levels before it.
 */
public enum ISAdQualityLogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE;

    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        // The order sets the threshold, from ERROR (0) to VERBOSE (4): at INFO, ERROR prints and
        // DEBUG does not.
        return level.ordinal() <= ordinal();
    }
}
