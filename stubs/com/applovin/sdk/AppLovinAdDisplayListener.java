package com.applovin.sdk;

/** Stand-in for the ad network SDK type com.applovin.sdk.AppLovinAdDisplayListener (outside code): only the members that the project calls. */
public class AppLovinAdDisplayListener {
}
