package com.inmobi.media.ads.network.common.model;

/** Stand-in for the ad network SDK type com.inmobi.media.ads.network.common.model.ContextData (outside code): only the members that the project calls. */
public class ContextData {

    public Object getAdvertisedContent() {
        return null;
    }
}
