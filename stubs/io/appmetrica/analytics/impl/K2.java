// Stand-in for io.appmetrica.analytics.impl.K2, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.appmetrica.analytics.impl;

public class K2 {

    public static Object b(io.appmetrica.analytics.impl.s2_2 a0, android.app.usage.UsageStatsManager a1) {
        return null;
    }
}
