package com.chartboost.sdk;

/** Stand-in for the ad network SDK type com.chartboost.sdk.Chartboost (outside code): only the members that the project calls. */
public class Chartboost {

    public static Object getDelegate() {
        return null;
    }

    public static void setDelegate(com.chartboost.sdk.ChartboostDelegate a0) {
    }
}
