package com.unity3d.ads.core.domain;

import ads.error.GatewayException;
import ads.error.ProtocolException;
import app.gateway.UniversalResponse;

/**
 * Applies the gateway's answer to the initialization request.
 */
public interface HandleGatewayInitializationResponse {
    void invoke(UniversalResponse initResponse) throws GatewayException, ProtocolException;
}
