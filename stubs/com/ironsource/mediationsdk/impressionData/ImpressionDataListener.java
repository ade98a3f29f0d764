package com.ironsource.mediationsdk.impressionData;

/** Stand-in for the ad network SDK type com.ironsource.mediationsdk.impressionData.ImpressionDataListener (outside code): only the members that the project calls. */
public class ImpressionDataListener {
}
