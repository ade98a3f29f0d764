// Stand-in for io.bidmachine.interstitial.InterstitialListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.bidmachine.interstitial;

public class InterstitialListener {
}
