package com.unity3d.ads.core.domain

import com.unity3d.services.core.network.core.HttpClient

/**
 * Hands out the SDK's HTTP client, built on the first request that needs it (building it may
 * block while the client's engine is chosen).
 */
class HttpClientProviderImpl(
    private val httpClient: Lazy<HttpClient>,
) : HttpClientProvider {
    /**
     * The first call builds the client on the caller's thread and bears any blocking. Later calls
     * return that same client.
     */
    override fun a(): HttpClient = httpClient.value
}
