// Stand-in for com.tapjoy.TJPlacement, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.tapjoy;

public class TJPlacement {

    private TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    public String getName() {
        return null;
    }

    /**
     * Always null here, since nothing sets it, while a Tapjoy placement returns the listener it
     * was created with.
     */
    public TJPlacementListener getListener() {
        return listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }
}
