// Stand-in for com.applovin.shadow.okhttp3.internal.Util, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.applovin.shadow.okhttp3.internal;

public class Util {
    /** The event listener of a call: the given one. */
    public static com.applovin.shadow.okhttp3.EventListener a(com.applovin.shadow.okhttp3.EventListener listener, com.applovin.shadow.okhttp3.Call call) {
        return listener;
    }
    public static Object a;

    public static Object a(com.smaato.sdk.interstitial.EventListener a0, com.applovin.shadow.okhttp3.Call a1) {
        return null;
    }
}
