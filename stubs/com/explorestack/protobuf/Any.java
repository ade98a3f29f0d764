package com.explorestack.protobuf;

/** Stand-in for the ad network SDK type com.explorestack.protobuf.Any (outside code): only the members that the project calls. */
public class Any {

    public Object getValue() {
        return null;
    }
}
