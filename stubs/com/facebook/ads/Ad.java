package com.facebook.ads;

/** Stand-in for the ad network SDK type com.facebook.ads.Ad (outside code): only the members that the project calls. */
public class Ad {

    public Object getPlacementId() {
        return null;
    }
}
