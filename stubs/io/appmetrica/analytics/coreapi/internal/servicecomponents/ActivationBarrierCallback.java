// Stand-in for io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
