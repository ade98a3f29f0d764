package com.unity3d.ads.core.domain;

import app.gateway.Timestamps;

/**
 * The timestamps that every gateway request carries.
 */
public interface GetSharedDataTimestamps {
    Timestamps invoke();
}
