package com.mbridge.msdk.out;

/** Stand-in for the ad network SDK type com.mbridge.msdk.out.MBBannerView (outside code): only the members that the project calls. */
public class MBBannerView {

    public void setBannerAdListener(com.mbridge.msdk.out.BannerAdListener a0) {
    }
}
