// Stand-in for com.mbridge.msdk.MBridgeSDK, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mbridge.msdk;

public class MBridgeSDK {
}
