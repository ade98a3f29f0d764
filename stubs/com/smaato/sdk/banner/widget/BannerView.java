// Stand-in for com.smaato.sdk.banner.widget.BannerView, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.banner.widget;

public class BannerView {

    public interface EventListener {
    }

    /**
     * Drops the listener here, while the Smaato banner keeps it and calls it on ad events.
     */
    public void setEventListener(EventListener listener) {
    }

    public Object getAdSpaceId() {
        return null;
    }

    public Object getCreativeId() {
        return null;
    }
}
