// Stand-in for io.appmetrica.analytics.impl.Ve, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.appmetrica.analytics.impl;

public interface Ve {
    boolean a();
}
