package com.unity3d.ads.core.domain.events;

import ads.model.AdRevenueData;

/**
 * Turns an ad revenue report into its gateway message.
 */
public interface GetAdRevenueEventData {
    /**
     * Converts the SDK's AdRevenueData into the gateway's message of the same name.
     */
    app.gateway.AdRevenueData a(AdRevenueData adRevenueData);
}
