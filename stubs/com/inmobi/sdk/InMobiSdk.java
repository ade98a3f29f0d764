// Stand-in for com.inmobi.sdk.InMobiSdk, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.inmobi.sdk;

public class InMobiSdk {
}
