package com.vungle.warren.model;

/** Stand-in for the ad network SDK type com.vungle.warren.model.Advertisement (outside code): only the members that the project calls. */
public class Advertisement {

    public Object getCampaign() {
        return null;
    }

    public Object getDownloadableUrls() {
        return null;
    }
}
