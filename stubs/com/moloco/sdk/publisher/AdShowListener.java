// Stand-in for com.moloco.sdk.publisher.AdShowListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.moloco.sdk.publisher;

public interface AdShowListener {
}
