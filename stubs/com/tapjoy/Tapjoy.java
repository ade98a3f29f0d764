// Stand-in for com.tapjoy.Tapjoy, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.tapjoy;

public class Tapjoy {

    /**
     * Gives an empty string here, while the Tapjoy SDK returns its version name.
     */
    public static String getVersion() {
        return "";
    }
}
