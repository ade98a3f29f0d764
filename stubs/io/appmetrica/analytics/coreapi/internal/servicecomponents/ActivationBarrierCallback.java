package io.appmetrica.analytics.coreapi.internal.servicecomponents;

/** Stand-in for the ad network SDK type io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback (outside code): only the members that the project calls. */
public interface ActivationBarrierCallback {
}
