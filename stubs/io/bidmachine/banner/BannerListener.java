package io.bidmachine.banner;

/** Stand-in for the ad network SDK type io.bidmachine.banner.BannerListener (outside code): only the members that the project calls. */
public class BannerListener {
}
