// Stand-in for com.mintegral.msdk.out.MIntegralSDKFactory, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {

    /**
     * This stub always returns null, unlike Mintegral's factory, which returns the SDK object used
     * to initialise the SDK.
     */
    public static MIntegralSDK getMIntegralSDK() {
        return null;
    }
}
