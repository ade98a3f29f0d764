package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * The return type is Object, so callers cast it to the held object's type.
 */
public interface u698 {
    /**
     * Returns the object that the wrapper holds.
     */
    Object k();
}
