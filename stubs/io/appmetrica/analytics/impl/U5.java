package io.appmetrica.analytics.impl;

/** Stand-in for the ad network SDK type io.appmetrica.analytics.impl.U5 (outside code): only the members that the project calls. */
public class U5 {

    public static Object a(io.appmetrica.analytics.impl.U5 a0) {
        return null;
    }
}
