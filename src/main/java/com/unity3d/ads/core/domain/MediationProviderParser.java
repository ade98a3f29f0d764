package com.unity3d.ads.core.domain;

import app.gateway.MediationProvider;

/**
 * The mediation provider that a network name stands for.
 */
public interface MediationProviderParser {
    /**
     * Maps a mediation network's name to its gateway provider value.
     */
    MediationProvider a(String str);
}
