// Stand-in for an obfuscated internal class of an outside ad SDK (AppLovin): its static readers
// under their renamed calls; each finds nothing and answers null.
package com.applovin.impl;

public final class c3_2 {
    private c3_2() {
    }

    public static Object u(m5_2 value) {
        return null;
    }

    public static Object v(m5_2 value) {
        return null;
    }

    public static Object w(m5_2 value) {
        return null;
    }

    public static Object x(m5_2 value) {
        return null;
    }

    public static Object y(m5_2 value) {
        return null;
    }
}
