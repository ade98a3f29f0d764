package com.unity3d.ads.core.domain;

import ads.recovery.TokenTimeout;
import com.unity3d.ads.MediationInfo;

/**
 * How long a token request may take for a mediation network.
 */
public interface GetTokenTimeout {
    TokenTimeout a(MediationInfo mediationInfo);
}
