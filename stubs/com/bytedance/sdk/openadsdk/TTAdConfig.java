// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public Object getAppId() {
        return null;
    }

    public Object getData() {
        return null;
    }
}
