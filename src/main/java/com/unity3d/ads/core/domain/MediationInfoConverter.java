package com.unity3d.ads.core.domain;

import app.gateway.MediationInfoProto;
import com.unity3d.ads.MediationInfo;

/**
 * Turns the mediation info into its gateway message.
 */
public interface MediationInfoConverter {
    /**
     * Builds the gateway's mediation message from the SDK's mediation info.
     */
    MediationInfoProto a(MediationInfo mediationInfo);
}
