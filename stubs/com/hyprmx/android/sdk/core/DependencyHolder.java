package com.hyprmx.android.sdk.core;

/** Stand-in for the ad network SDK type com.hyprmx.android.sdk.core.DependencyHolder (outside code): only the members that the project calls. */
public class DependencyHolder {
    public static Object INSTANCE;

    public Object getDistributorId() {
        return null;
    }
}
