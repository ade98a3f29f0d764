package com.facebook;

/** Stand-in for the ad network SDK type com.facebook.k0_2 (outside code): only the members that the project calls. */
public class k0_2 {
}
