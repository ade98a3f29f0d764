package com.applovin.shadow.okhttp3.internal;

/** Stand-in for the ad network SDK type com.applovin.shadow.okhttp3.internal.Util (outside code): only the members that the project calls. */
public class Util {
    public static Object a;

    public static Object a(com.smaato.sdk.interstitial.EventListener a0, com.applovin.shadow.okhttp3.Call a1) {
        return null;
    }
}
