/*
 * Decides whether a universal request is still within its time-to-live. It compares the age in
 * milliseconds, from the request's shared-data timestamp to now, against the policy's ttl and
 * requires the age to be strictly lower.
 */
package app.ads.support;

import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator;

import app.gateway.UniversalRequest;

import policy.RequestPolicy;

public final class UniversalRequestTtlChecker implements UniversalRequestTtlValidator
{
  @Override
  public final boolean invoke(UniversalRequest paramUniversalRequest, RequestPolicy paramDynamicConfiguration)
  {
    paramUniversalRequest.getClass();
    paramDynamicConfiguration.getClass();
    long l1 = System.currentTimeMillis();
    long l2 = paramUniversalRequest.getSharedData().getTimestamps().getTimestamp().getSeconds();
    // Example: a timestamp of 1000 s and a now of 1004000 ms give an age of 4000, which is true
    // for a ttl of 5000 and false for a ttl of 4000. The nanos part of the timestamp is not read.
    return l1 - l2 * 1000L < paramDynamicConfiguration.ttl;
  }
}
