package com.facebook.ads;

/** Stand-in for the ad network SDK type com.facebook.ads.AdListener (outside code): only the members that the project calls. */
public class AdListener {
}
