// Stand-in for com.ogury.ad.interstitial.ui.InterstitialActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity extends android.app.Activity {
}
