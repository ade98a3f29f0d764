// Stand-in for com.facebook.ads.AudienceNetworkActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
