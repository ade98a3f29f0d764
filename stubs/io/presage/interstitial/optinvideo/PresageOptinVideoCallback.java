// Stand-in for io.presage.interstitial.optinvideo.PresageOptinVideoCallback, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
