package io.appmetrica.analytics.impl;

/** Stand-in for the ad network SDK type io.appmetrica.analytics.impl.Ue (outside code): only the members that the project calls. */
public class Ue {

    public static Object b(String[] a0) {
        return null;
    }
}
