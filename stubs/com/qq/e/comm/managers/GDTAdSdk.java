// Stand-in for com.qq.e.comm.managers.GDTAdSdk, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.comm.managers;

public class GDTAdSdk {

    public static Object getGDTAdManger() {
        return null;
    }
}
