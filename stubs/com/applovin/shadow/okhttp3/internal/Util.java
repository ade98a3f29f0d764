// Stand-in for com.applovin.shadow.okhttp3.internal.Util, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.shadow.okhttp3.internal;

public class Util {
    public static Object a;

    public static Object a(com.smaato.sdk.interstitial.EventListener a0, com.applovin.shadow.okhttp3.Call a1) {
        return null;
    }
}
