package com.amazon.device.ads;

/** Stand-in for the ad network SDK type com.amazon.device.ads.AdRegistration (outside code): only the members that the project calls. */
public class AdRegistration {

    public static Object getAppKey() {
        return null;
    }
}
