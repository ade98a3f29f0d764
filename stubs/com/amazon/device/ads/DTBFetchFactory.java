package com.amazon.device.ads;

/** Stand-in for the ad network SDK type com.amazon.device.ads.DTBFetchFactory (outside code): only the members that the project calls. */
public class DTBFetchFactory {

    public static Object getInstance() {
        return null;
    }
}
