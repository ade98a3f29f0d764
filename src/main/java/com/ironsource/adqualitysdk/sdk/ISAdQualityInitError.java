package com.ironsource.adqualitysdk.sdk;

/**
 * Why the SDK failed to start, as handed to {@link ISAdQualityInitListener#adQualitySdkInitFailed}.
 */
public enum ISAdQualityInitError {
    /**
     * The first two concern the SDK's own state; the rest concern input, versions, loading or the
     * network.
     */
    AD_QUALITY_ALREADY_INITIALIZED,
    AD_QUALITY_SDK_WAS_SHUTDOWN,
    AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
    CONFIG_LOAD_TIMEOUT,
    CONNECTOR_LOAD_TIMEOUT,
    EXCEPTION_ON_INIT,
    ILLEGAL_APP_KEY,
    ILLEGAL_GAME_ID,
    ILLEGAL_USER_ID,
    NO_NETWORK_CONNECTION
}
