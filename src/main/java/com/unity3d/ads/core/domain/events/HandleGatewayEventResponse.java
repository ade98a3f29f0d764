package com.unity3d.ads.core.domain.events;

import app.gateway.UniversalResponse;

/**
 * Handles the gateway's answer to an event request.
 */
public interface HandleGatewayEventResponse {
    void invoke(UniversalResponse response);
}
