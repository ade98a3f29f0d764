// Stand-in for com.explorestack.protobuf.ByteString, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.explorestack.protobuf;

public class ByteString {

    /**
     * Always empty here; protobuf decodes the held bytes as UTF-8.
     */
    public String toStringUtf8() {
        return "";
    }
}
