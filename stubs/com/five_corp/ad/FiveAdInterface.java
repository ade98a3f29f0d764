// Stand-in for com.five_corp.ad.FiveAdInterface, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.five_corp.ad;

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
    /**
     * Always null in this stub, where the real ad gives its slot id.
     */
    public String getSlotId() { return null; }
}
