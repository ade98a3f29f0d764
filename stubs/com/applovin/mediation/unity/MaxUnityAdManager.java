// Stand-in for AppLovin MAX's Unity plugin manager (outside ad SDK, not served): its renamed initialization hand-off
// (o), which does nothing here, and its listener type.
package com.applovin.mediation.unity;

import com.applovin.sdk.AppLovinSdkConfiguration;

public class MaxUnityAdManager {
    public static void o(MaxUnityAdManager manager, Listener listener, AppLovinSdkConfiguration configuration) {
    }

    public interface Listener {
    }
}
