// Stand-in for com.applovin.impl.sdk.AppLovinBroadcastManager, a type of an outside ad SDK (AppLovin) that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.impl.sdk;

import android.content.Context;

public class AppLovinBroadcastManager {
    private static final AppLovinBroadcastManager INSTANCE = new AppLovinBroadcastManager();

    public static AppLovinBroadcastManager getInstance(Context context) {
        return INSTANCE;
    }

    public interface Receiver {
    }
}
