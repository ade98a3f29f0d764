package io.appmetrica.analytics.impl;

/** Stand-in for the ad network SDK type io.appmetrica.analytics.impl.K2 (outside code): only the members that the project calls. */
public class K2 {

    public static Object b(io.appmetrica.analytics.impl.s2_2 a0, android.app.usage.UsageStatsManager a1) {
        return null;
    }
}
