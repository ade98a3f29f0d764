package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the ad network SDK type com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener (outside code): only the members that the project calls. */
public class PAGBannerAdWrapperListener {
}
