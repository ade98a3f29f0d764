package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * A callback that waits for the SDK's config; the config singleton holds the waiting ones as its pending requests,
 * which it disposes of by running them.
 */
public interface ufe98 extends Disposable {
    /**
     * Runs the callback.
     */
    void k();

    /**
     * Disposing runs k(), so a pending request is answered rather than silently dropped.
     */
    @Override
    default void dispose() {
        k();
    }
}
