// Stand-in for com.mintegral.msdk.MIntegralSDK, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.mintegral.msdk;

public class MIntegralSDK {
}
