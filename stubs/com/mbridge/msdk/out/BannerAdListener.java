package com.mbridge.msdk.out;

/** Stand-in for the ad network SDK type com.mbridge.msdk.out.BannerAdListener (outside code): only the members that the project calls. */
public class BannerAdListener {
}
