package com.mintegral.msdk.out;

/** Stand-in for the ad network SDK type com.mintegral.msdk.out.MTGBannerView (outside code): only the members that the project calls. */
public class MTGBannerView {

    public void setBannerAdListener(com.mintegral.msdk.out.BannerAdListener a0) {
    }
}
