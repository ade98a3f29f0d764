package com.ironsource.adqualitysdk.sdk.listeners;

public interface ufe98 {
    /**
     * Runs the callback.
     */
    void k();
}
