// Stand-in for com.smaato.sdk.video.ad.VastParsingResult, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.VastScenario;

public class VastParsingResult {

    public VastScenario vastScenario;
}
