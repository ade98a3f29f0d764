package io.appmetrica.analytics.impl;

/** Stand-in for the ad network SDK type io.appmetrica.analytics.impl.s2_2 (outside code): only the members that the project calls. */
public class s2_2 {
}
