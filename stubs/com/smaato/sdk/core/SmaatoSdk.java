// Stand-in for com.smaato.sdk.core.SmaatoSdk, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.core;

public class SmaatoSdk {

    /**
     * Always null here, while the Smaato SDK returns the publisher id it was initialised with.
     */
    public static String getPublisherId() {
        return null;
    }
}
