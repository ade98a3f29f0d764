package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * Has the same shape as u5d4 and ufe98, but Java does not treat the types as interchangeable.
 */
public interface u43e {
    /**
     * Runs the callback.
     */
    void k();
}
