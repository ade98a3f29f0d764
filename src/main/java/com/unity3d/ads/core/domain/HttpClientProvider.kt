package com.unity3d.ads.core.domain

import com.unity3d.services.core.network.core.HttpClient

/**
 * Hands out the HTTP client that the SDK's requests go through.
 */
interface HttpClientProvider {
    fun a(): HttpClient
}
