// Stand-in for io.presage.interstitial.optinvideo.PresageOptinVideo, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {

    private PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) {
        // Kept but never called here, unlike Ogury's ad, which calls it.
        this.optinVideoCallback = optinVideoCallback;
    }
}
