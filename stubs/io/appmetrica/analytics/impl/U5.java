// Stand-in for io.appmetrica.analytics.impl.U5, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.appmetrica.analytics.impl;

public class U5 {

    public static Object a(io.appmetrica.analytics.impl.U5 a0) {
        return null;
    }
}
