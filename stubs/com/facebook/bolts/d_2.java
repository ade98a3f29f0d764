package com.facebook.bolts;

/** Stand-in for the ad network SDK type com.facebook.bolts.d_2 (outside code): only the members that the project calls. */
public class d_2 {
    public static Object h;
}
