package com.explorestack.protobuf.adcom;

/** Stand-in for the ad network SDK type com.explorestack.protobuf.adcom.Ad (outside code): only the members that the project calls. */
public class Ad {

    public Object getAdomain(Integer a0) {
        return null;
    }

    public Object getBundle(Integer a0) {
        return null;
    }

    public Object getDisplay() {
        return null;
    }

    public Object getExtProtoList() {
        return null;
    }

    public Object getId() {
        return null;
    }
}
