package com.chartboost.sdk;

/** Stand-in for the ad network SDK type com.chartboost.sdk.g_2 (outside code): only the members that the project calls. */
public class g_2 {
    public static Object d;
}
