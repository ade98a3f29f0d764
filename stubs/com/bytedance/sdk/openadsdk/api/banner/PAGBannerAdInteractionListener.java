// Stand-in for com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAdInteractionListener {
}
