package com.fyber.inneractive.sdk.external;

/** Stand-in for the ad network SDK type com.fyber.inneractive.sdk.external.ImpressionData (outside code): only the members that the project calls. */
public class ImpressionData {

    public Object getAdvertiserDomain() {
        return null;
    }
}
