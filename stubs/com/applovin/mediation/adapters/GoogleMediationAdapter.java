// Stand-in for AppLovin MAX's Google mediation adapter (outside ad SDK, not served): its renamed reward hand-off (a),
// which does nothing here.
package com.applovin.mediation.adapters;

import com.google.android.gms.internal.ads.xe0;

public class GoogleMediationAdapter {
    public static void a(GoogleMediationAdapter adapter, String placement, xe0 reward) {
    }
}
