package com.hyprmx.android.sdk.api.data;

/** Stand-in for the ad network SDK type com.hyprmx.android.sdk.api.data.Ad (outside code): only the members that the project calls. */
public class Ad {
    public Object type;
}
