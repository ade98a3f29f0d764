// Stand-in for com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

public class BannerExpressView {

    public void setExpressInteractionListener(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener a0) {
    }
}
