// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
