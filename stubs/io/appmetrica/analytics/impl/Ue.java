// Stand-in for io.appmetrica.analytics.impl.Ue, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.appmetrica.analytics.impl;

public class Ue {

    public static boolean b(String[] a0) {
        return false;
    }
}
