// Stand-in for io.presage.interstitial.ui.InterstitialActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage.interstitial.ui;

public class InterstitialActivity extends android.app.Activity {
}
