// Stand-in for com.smaato.sdk.video.vast.model.VastScenarioCreativeData, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {

    public String id;
    public String adId;
}
