package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * Has the same shape as u43e and ufe98, but Java does not treat the types as interchangeable.
 */
public interface u5d4 {
    /**
     * Runs the callback.
     */
    void k();
}
