// Stand-in for com.applovin.sdk.AppLovinSdk, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
