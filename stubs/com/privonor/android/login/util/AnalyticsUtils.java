// Stand-in for the vendor's login module (com.privonor.android.login): the analytics tags it sends with requests.
package com.privonor.android.login.util;

public final class AnalyticsUtils {
    public static String sdk;
    public static String sdkVersion;
    public static String gameEngine;
    public static String gameEngineVersion;

    private AnalyticsUtils() {
    }

    public static void setSdk(String value) {
        sdk = value;
    }

    public static void setSdkVersion(String value) {
        sdkVersion = value;
    }

    public static void setGameEngine(String value) {
        gameEngine = value;
    }

    public static void setGameEngineVersion(String value) {
        gameEngineVersion = value;
    }
}
