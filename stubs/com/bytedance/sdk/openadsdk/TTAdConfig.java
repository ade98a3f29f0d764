package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad network SDK type com.bytedance.sdk.openadsdk.TTAdConfig (outside code): only the members that the project calls. */
public class TTAdConfig {

    public Object getAppId() {
        return null;
    }

    public Object getData() {
        return null;
    }
}
