package com.ironsource.mediationsdk.ads.nativead.interfaces;

/** Stand-in for the ad network SDK type com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInterface (outside code): only the members that the project calls. */
public interface NativeAdInterface {
}
