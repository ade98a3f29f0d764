package com.facebook.bolts;

/** Stand-in for the ad network SDK type com.facebook.bolts.Continuation (outside code): only the members that the project calls. */
public interface Continuation {
}
