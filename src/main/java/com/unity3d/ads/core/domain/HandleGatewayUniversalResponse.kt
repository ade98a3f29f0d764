package com.unity3d.ads.core.domain

import app.gateway.UniversalResponse

/**
 * Takes in what a universal response tells the SDK (errors, session token, configuration).
 */
interface HandleGatewayUniversalResponse {
    suspend operator fun invoke(event: UniversalResponse)
}
