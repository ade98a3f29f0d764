package com.moloco.sdk.publisher;

/** Stand-in for the ad network SDK type com.moloco.sdk.publisher.BannerAdShowListener (outside code): only the members that the project calls. */
public class BannerAdShowListener {
}
