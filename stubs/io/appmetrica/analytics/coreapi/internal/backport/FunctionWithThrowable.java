// Stand-in for io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply(Object input) throws Throwable;
}
