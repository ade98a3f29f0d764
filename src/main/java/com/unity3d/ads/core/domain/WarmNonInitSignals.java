package com.unity3d.ads.core.domain;

/**
 * Starts gathering the signals that do not wait for initialization.
 */
public interface WarmNonInitSignals {
    /**
     * Starts the gathering and returns without waiting for any signal.
     */
    void invoke();
}
