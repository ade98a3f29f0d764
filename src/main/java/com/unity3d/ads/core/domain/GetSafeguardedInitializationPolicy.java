package com.unity3d.ads.core.domain;

import app.gateway.PolicyConfig;

/**
 * The initialization request policy within safe bounds.
 */
public interface GetSafeguardedInitializationPolicy {
    PolicyConfig a(PolicyConfig policyConfig);
}
