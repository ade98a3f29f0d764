// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {

    public static Object getDynamicLoader() {
        return null;
    }
}
