// Stand-in for com.mbridge.msdk.out.MBridgeSDKFactory, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mbridge.msdk.out;

public class MBridgeSDKFactory {
    /**
     * Always null in this stub, whereas the real factory hands back the SDK instance.
     */
    public static com.mbridge.msdk.MBridgeSDK getMBridgeSDK() {
        return null;
    }
}
