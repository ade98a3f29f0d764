package com.unity3d.ads;

/**
 * How much the SDK logs.
 */
public enum LogLevel {
    /**
     * Ordered from most to least verbose.
     */
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
