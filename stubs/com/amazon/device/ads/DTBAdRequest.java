// Stand-in for com.amazon.device.ads.DTBAdRequest, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.amazon.device.ads;

public class DTBAdRequest {
}
