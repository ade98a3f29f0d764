package com.inmobi.sdk;

/** Stand-in for the ad network SDK type com.inmobi.sdk.InMobiSdk (outside code): only the members that the project calls. */
public class InMobiSdk {
}
