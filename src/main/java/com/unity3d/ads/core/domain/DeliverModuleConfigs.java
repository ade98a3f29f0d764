package com.unity3d.ads.core.domain;

import app.gateway.InitPayload;

/**
 * Hands the module configurations of an initialization response to the init modules.
 */
public interface DeliverModuleConfigs {
    void b(InitPayload initPayload);
}
