package com.five_corp.ad;

/** Stand-in for the ad network SDK type com.five_corp.ad.FiveAdInterface (outside code): only the members that the project calls. */
public class FiveAdInterface {

    public Object getAdParameter() {
        return null;
    }

    public Object getCreativeType() {
        return null;
    }

    public Object getFiveAdTag() {
        return null;
    }

    public Object getListener() {
        return null;
    }

    public void setListener(com.five_corp.ad.FiveAdListener a0) {
    }

    public void setLoadListener(com.five_corp.ad.FiveAdLoadListener a0) {
    }
}
