// Stand-in for com.chartboost.sdk.g_2, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.chartboost.sdk;

public class g_2 {
    public static Object d;
}
