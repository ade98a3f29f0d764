package com.qq.e.comm.managers;

/** Stand-in for the ad network SDK type com.qq.e.comm.managers.GDTAdSdk (outside code): only the members that the project calls. */
public class GDTAdSdk {

    public static Object getGDTAdManger() {
        return null;
    }
}
