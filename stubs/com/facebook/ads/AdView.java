package com.facebook.ads;

/** Stand-in for the ad network SDK type com.facebook.ads.AdView (outside code): only the members that the project calls. */
public class AdView {

    public Object getPlacementId() {
        return null;
    }

    public void setAdListener(com.facebook.ads.AdListener a0) {
    }
}
