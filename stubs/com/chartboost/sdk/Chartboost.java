// Stand-in for com.chartboost.sdk.Chartboost, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.chartboost.sdk;

public class Chartboost {

    public static Object getDelegate() {
        return null;
    }

    /**
     * Ignored here, so getDelegate stays null; Chartboost keeps the delegate.
     */
    public static void setDelegate(com.chartboost.sdk.ChartboostDelegate a0) {
    }
    public static boolean isWebViewEnabled() { return false; }
}
