// Stand-in for com.moloco.sdk.BuildConfig, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.moloco.sdk;

public class BuildConfig {
}
