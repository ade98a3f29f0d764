package com.unity3d.ads.core.domain.events;

import app.gateway.InitResponse;

/**
 * Handles the gateway's answer to an event request.
 */
public interface HandleGatewayEventResponse {
    /**
     * Acts on response, the universal response that the gateway gave an event request.
     */
    void invoke(InitResponse response);
}
