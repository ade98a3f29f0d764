// Stand-in for com.facebook.bolts.Continuation, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook.bolts;

public interface Continuation {
}
