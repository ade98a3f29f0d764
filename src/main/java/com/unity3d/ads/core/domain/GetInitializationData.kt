package com.unity3d.ads.core.domain

import app.gateway.InitializationData

/**
 * The initialization request payload together with the shared request data.
 */
interface GetInitializationData {
    suspend fun a(): InitializationData
}
