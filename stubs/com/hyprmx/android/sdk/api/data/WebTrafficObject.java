// Stand-in for com.hyprmx.android.sdk.api.data.WebTrafficObject, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {

    public java.util.List<String> urls;
}
