// Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGSdk, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
}
