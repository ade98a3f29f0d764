// Stand-in for io.presage.common.PresageSdk, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage.common;

public class PresageSdk {

    public static String getAdsSdkVersion() {
        return "";
    }
}
