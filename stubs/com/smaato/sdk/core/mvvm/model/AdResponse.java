// Stand-in for com.smaato.sdk.core.mvvm.model.AdResponse, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {

    public java.util.List<String> getClickTrackingUrls() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getRichMediaContent() {
        return null;
    }

    public Object getVastObject() {
        return null;
    }
    public String getClickUrl() { return null; }
}
