// Stand-in for com.smaato.sdk.video.vast.model.VastScenario, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.video.vast.model;

public class VastScenario {

    public VastMediaFileScenario vastMediaFileScenario;
    public Object vastCompanionScenario;
}
