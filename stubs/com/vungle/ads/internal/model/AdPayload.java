package com.vungle.ads.internal.model;

/** Stand-in for the ad network SDK type com.vungle.ads.internal.model.AdPayload (outside code): only the members that the project calls. */
public class AdPayload {

    public Object adUnit() {
        return null;
    }
}
