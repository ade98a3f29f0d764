package com.ironsource.mediationsdk.ads.nativead;

/** Stand-in for the ad network SDK type com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener (outside code): only the members that the project calls. */
public class LevelPlayNativeAdListener {
}
