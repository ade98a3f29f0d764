package com.five_corp.ad;

/** Stand-in for the ad network SDK type com.five_corp.ad.FiveAdCustomLayout (outside code): only the members that the project calls. */
public class FiveAdCustomLayout {

    public Object getAdvertiserName() {
        return null;
    }
}
