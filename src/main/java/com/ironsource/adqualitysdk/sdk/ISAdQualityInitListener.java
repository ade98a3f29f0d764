package com.ironsource.adqualitysdk.sdk;

/**
 * Told when the SDK has started or failed to start.
 */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    /**
     * The error names the cause; message carries text about the same failure.
     */
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
