package com.unity3d.ads.core.domain

import app.gateway.SharedData

/**
 * The data that every universal request shares: session and limited tokens, timestamps,
 * consent.
 */
interface GetUniversalRequestSharedData {
    suspend fun a(): SharedData
}
