package com.unity3d.ads.adplayer

import ads.model.GatewayConfig
import app.di.ServiceKey
import app.di.ServiceLocator
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * The gateway address of the session, which the ad viewer's uploads are sent under: the
 * manifest's GatewayUrl or the default gateway, as the container's GatewayConfig holds it.
 */
fun SessionRepository.baseUrl(): String =
    ServiceLocator.instance.get<GatewayConfig>(ServiceKey(GatewayConfig::class)).url
