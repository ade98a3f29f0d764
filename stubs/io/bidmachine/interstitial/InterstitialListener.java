package io.bidmachine.interstitial;

/** Stand-in for the ad network SDK type io.bidmachine.interstitial.InterstitialListener (outside code): only the members that the project calls. */
public class InterstitialListener {
}
