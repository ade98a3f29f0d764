// Stand-in for com.bytedance.sdk.openadsdk.api.PangleAd, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.bytedance.sdk.openadsdk.api;

public interface PangleAd {

    default java.util.Map<String, Object> getMediaExtraInfo() {
        return null;
    }
}
