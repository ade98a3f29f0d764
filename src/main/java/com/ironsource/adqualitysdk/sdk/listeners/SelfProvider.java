package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * Hands back the object that a wrapper stands for.
 */
public interface SelfProvider {
    /**
     * The return type is Object, so callers cast it to the type they expect.
     */
    Object getSelf();
}
