package com.unity3d.ads.gatewayclient

import ads.model.GatewayConfig
import ads.model.OperationType

/**
 * The URL that a gateway request of each operation type goes to: the gateway URL of the
 * configuration (the default endpoint, or the manifest's GatewayUrl override).
 */
class RequestUrlFactory(private val gatewayConfig: GatewayConfig) {
    /**
     * Every operation type gets the same configured url; the type is not read.
     */
    fun a(operationType: OperationType): String = gatewayConfig.url
}
