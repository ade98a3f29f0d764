package com.unity3d.ads.core.data.datasource;

/**
 * How long the app has been in the foreground, in milliseconds.
 */
public interface ForegroundDurationReader {
    long getForegroundDuration();
}
