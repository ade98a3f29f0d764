package com.bytedance.sdk.openadsdk.core.bannerexpress;

/** Stand-in for the ad network SDK type com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView (outside code): only the members that the project calls. */
public class BannerExpressView {

    public void setExpressInteractionListener(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener a0) {
    }
}
