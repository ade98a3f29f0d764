// Stand-in for com.fyber.FairBid, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.fyber;

public class FairBid {

    public static class AdsConfig {
        public String appId;
        public Object store;
    }

    public static Object assertStarted() {
        return null;
    }
}
