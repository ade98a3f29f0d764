// Stand-in for com.vungle.warren.VungleApiClient, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.vungle.warren;

public class VungleApiClient {
}
