package com.ironsource.adqualitysdk.sdk;

/**
 * The mediation platform that a custom revenue report comes from.
 */
public enum ISAdQualityMediationNetwork {
    LEVEL_PLAY,
    ADMOB,
    DT_FAIR_BID,
    HELIUM,
    MAX,
    UNITY,
    SELF_MEDIATED,
    /**
     * OTHER covers any platform not named above.
     */
    OTHER
}
