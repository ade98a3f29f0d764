package com.five_corp.ad;

/** Stand-in for the ad network SDK type com.five_corp.ad.FiveAdConfig (outside code): only the members that the project calls. */
public class FiveAdConfig {
    public Object appId;
}
