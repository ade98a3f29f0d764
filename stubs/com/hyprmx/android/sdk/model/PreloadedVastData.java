// Stand-in for com.hyprmx.android.sdk.model.PreloadedVastData, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {

    public String getParameters() {
        return null;
    }
}
