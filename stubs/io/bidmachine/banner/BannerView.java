package io.bidmachine.banner;

/** Stand-in for the ad network SDK type io.bidmachine.banner.BannerView (outside code): only the members that the project calls. */
public class BannerView {

    public void setListener(io.bidmachine.banner.BannerListener a0) {
    }
}
