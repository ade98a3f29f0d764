package com.facebook;

/** Stand-in for the ad network SDK type com.facebook.y_2 (outside code): only the members that the project calls. */
public class y_2 {
    public static Object b;
}
