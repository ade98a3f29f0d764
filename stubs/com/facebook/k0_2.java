// Stand-in for com.facebook.k0_2, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.facebook;

public class k0_2 {
}
