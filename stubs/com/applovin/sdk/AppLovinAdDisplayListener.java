// Stand-in for com.applovin.sdk.AppLovinAdDisplayListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.sdk;

/**
 * A class here; AppLovin's is an interface.
 */
public class AppLovinAdDisplayListener {
}
