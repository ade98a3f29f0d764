// Stand-in for com.qq.e.ads.LiteAbstractAD, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.ads;

public class LiteAbstractAD {

    public Object getExtraInfo() {
        return null;
    }
}
