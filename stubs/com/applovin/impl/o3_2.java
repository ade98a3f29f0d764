// Stand-in for an obfuscated internal class of an outside ad SDK (AppLovin): its static reader
// under its renamed call; it finds nothing and answers null.
package com.applovin.impl;

public final class o3_2 {
    private o3_2() {
    }

    public static Object h(m5_2 value) {
        return null;
    }
}
