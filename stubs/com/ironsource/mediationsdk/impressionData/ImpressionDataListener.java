// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionDataListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionDataListener {
}
