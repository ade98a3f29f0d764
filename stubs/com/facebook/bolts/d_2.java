// Stand-in for com.facebook.bolts.d_2, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook.bolts;

public class d_2 {
    public static Object h;
}
