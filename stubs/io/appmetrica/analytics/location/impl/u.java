// Stand-in for io.appmetrica.analytics.location.impl.u, an obfuscated type of an outside ad SDK: only the members that the project calls.
package io.appmetrica.analytics.location.impl;

public class u {
    public static Object a(u owner, android.location.LocationManager manager) {
        return null;
    }
}
