// Stand-in for com.explorestack.protobuf.Any, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.explorestack.protobuf;

public class Any {

    /**
     * Null here; protobuf's Any gives bytes, empty when unset.
     */
    public Object getValue() {
        return null;
    }
}
