// Stand-in for AppLovin MAX's Unity Ads mediation adapter (outside ad SDK, not served): its renamed token hand-off
// (a), which does nothing here.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
    }
}
