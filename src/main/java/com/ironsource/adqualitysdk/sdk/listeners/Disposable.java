package com.ironsource.adqualitysdk.sdk.listeners;

/**
 * A pending or completed request that can be dropped.
 */
public interface Disposable {
    /**
     * ufe98 implements this by running its callback instead of dropping it.
     */
    void dispose();
}
