package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the ad network SDK type com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd (outside code): only the members that the project calls. */
public class PAGBannerAd {

    public void setAdInteractionListener(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener a0) {
    }
}
