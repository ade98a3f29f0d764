package com.smaato.sdk.banner.widget;

/** Stand-in for the ad network SDK type com.smaato.sdk.banner.widget.BannerView (outside code): only the members that the project calls. */
public class BannerView {

    public Object getAdSpaceId() {
        return null;
    }

    public Object getCreativeId() {
        return null;
    }
}
