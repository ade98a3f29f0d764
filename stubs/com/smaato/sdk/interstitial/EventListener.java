package com.smaato.sdk.interstitial;

/** Stand-in for the ad network SDK type com.smaato.sdk.interstitial.EventListener (outside code): only the members that the project calls. */
public interface EventListener {
}
