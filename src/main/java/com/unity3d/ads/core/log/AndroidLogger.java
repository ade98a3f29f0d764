package com.unity3d.ads.core.log;

import android.util.Log;

/**
 * Writes the SDK's log to the Android log under one tag.
 */
public final class AndroidLogger implements Logger {
    public static final String TAG = "UnityAds";

    /**
     * Each method maps to one Android level: c to info, f and error to error, g to debug.
     */
    @Override
    public void c(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    @Override
    public void f(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    @Override
    public void g(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
