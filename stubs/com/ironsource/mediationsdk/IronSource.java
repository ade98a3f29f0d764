// Stand-in for com.ironsource.mediationsdk.IronSource, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ironsource.mediationsdk;

public class IronSource {

    public static void addImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener a0) {
    }

    public static void removeImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener a0) {
    }
}
