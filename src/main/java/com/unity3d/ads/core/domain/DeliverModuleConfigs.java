package com.unity3d.ads.core.domain;

import app.gateway.InitializationResponse;

/**
 * Hands the module configurations of an initialization response to the init modules.
 */
public interface DeliverModuleConfigs {
    void b(InitializationResponse initPayload);
}
