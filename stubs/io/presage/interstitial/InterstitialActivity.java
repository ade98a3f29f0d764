// Stand-in for io.presage.interstitial.InterstitialActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage.interstitial;

public class InterstitialActivity extends android.app.Activity {
}
