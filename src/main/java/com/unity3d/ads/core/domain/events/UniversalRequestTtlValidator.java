package com.unity3d.ads.core.domain.events;

import app.gateway.UniversalRequest;

import policy.RequestPolicy;

/**
 * Whether a stored request is still within the policy's time to live.
 */
public interface UniversalRequestTtlValidator {
    boolean invoke(UniversalRequest request, RequestPolicy policy);
}
