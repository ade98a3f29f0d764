// Stand-in for com.tapjoy.TJPlacementVideoListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.tapjoy;

public interface TJPlacementVideoListener {
}
