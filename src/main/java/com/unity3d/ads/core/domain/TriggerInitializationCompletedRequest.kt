package com.unity3d.ads.core.domain

/**
 * Sends the gateway the request that tells it the initialization completed.
 */
interface TriggerInitializationCompletedRequest {
    /**
     * Suspends until the completion request has gone to the gateway.
     */
    suspend operator fun invoke()
}
