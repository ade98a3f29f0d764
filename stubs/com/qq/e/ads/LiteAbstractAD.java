package com.qq.e.ads;

/** Stand-in for the ad network SDK type com.qq.e.ads.LiteAbstractAD (outside code): only the members that the project calls. */
public class LiteAbstractAD {

    public Object getExtraInfo() {
        return null;
    }
}
