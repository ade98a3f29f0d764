package io.appmetrica.analytics.coreapi.internal.backport;

/** Stand-in for the ad network SDK type io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable (outside code): only the members that the project calls. */
public interface FunctionWithThrowable {
}
