package com.vungle.ads.internal.model;

/** Stand-in for the ad network SDK type com.vungle.ads.internal.model.AppNode (outside code): only the members that the project calls. */
public class AppNode {

    public Object getAppId() {
        return null;
    }
}
