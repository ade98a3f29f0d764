// Stand-in for com.ogury.sdk.Ogury, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ogury.sdk;

public class Ogury {

    public static String getSdkVersion() {
        return "";
    }
}
