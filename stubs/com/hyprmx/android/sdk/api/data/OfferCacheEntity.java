package com.hyprmx.android.sdk.api.data;

/** Stand-in for the ad network SDK type com.hyprmx.android.sdk.api.data.OfferCacheEntity (outside code): only the members that the project calls. */
public class OfferCacheEntity {
    public Object clickThroughUrl;
}
