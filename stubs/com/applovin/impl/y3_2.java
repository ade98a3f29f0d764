// Stand-in for an obfuscated internal class of an outside ad SDK (AppLovin): its static
// conversion of a number under its renamed call; it answers null.
package com.applovin.impl;

public final class y3_2 {
    private y3_2() {
    }

    public static Object b(Long value) {
        return null;
    }
}
