package com.ironsource.mediationsdk;

/** Stand-in for the ad network SDK type com.ironsource.mediationsdk.IronSource (outside code): only the members that the project calls. */
public class IronSource {

    public static void addImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener a0) {
    }

    public static void removeImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener a0) {
    }
}
