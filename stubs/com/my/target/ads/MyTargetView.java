// Stand-in for com.my.target.ads.MyTargetView, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.my.target.ads;

public class MyTargetView {

    public interface MyTargetViewListener {
    }

    public static final class AdSize {
    }
}
