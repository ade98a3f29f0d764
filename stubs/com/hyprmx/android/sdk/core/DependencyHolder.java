// Stand-in for com.hyprmx.android.sdk.core.DependencyHolder, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    public static Object INSTANCE;

    public Object getDistributorId() {
        return null;
    }
    public Object getPreloadedData() { return null; }
}
