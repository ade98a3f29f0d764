// Stand-in for com.smaato.sdk.rewarded.EventListener, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.smaato.sdk.rewarded;

public interface EventListener {
}
