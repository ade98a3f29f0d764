package com.unity3d.ads.core.domain

import app.gateway.ClientInfo

/**
 * The client info (SDK version, game id, mediation, test mode) sent with requests.
 */
interface GetClientInfo {
    suspend fun a(): ClientInfo
}
