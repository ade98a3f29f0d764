package com.fyber;

/** Stand-in for the ad network SDK type com.fyber.FairBid (outside code): only the members that the project calls. */
public class FairBid {

    public static Object assertStarted() {
        return null;
    }
}
