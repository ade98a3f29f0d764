package com.ironsource.adqualitysdk.sdk;

/**
 * Told when an ad that the SDK follows is displayed and closed.
 */
public interface ISAdQualityAdListener {
    void adDisplayed(String adId, ISAdQualityAdType adType);

    /**
     * Both calls name the ad by id and type, and neither reports an outcome.
     */
    void adClosed(String adId, ISAdQualityAdType adType);
}
