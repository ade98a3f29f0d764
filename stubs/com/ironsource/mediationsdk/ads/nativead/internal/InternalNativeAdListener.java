package com.ironsource.mediationsdk.ads.nativead.internal;

/** Stand-in for the ad network SDK type com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener (outside code): only the members that the project calls. */
public interface InternalNativeAdListener {
}
