package io.appmetrica.analytics.impl;

/** Stand-in for the ad network SDK type io.appmetrica.analytics.impl.Ve (outside code): only the members that the project calls. */
public interface Ve {
}
