package com.unity3d.ads.core.domain

import android.util.Base64
import app.gateway.SharedData
import app.gateway.UniversalRequest
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * The header-bidding token: the session's shared data (its session token) as a universal request,
 * base64 encoded. Before the gateway has initialized the session there is no token, and the
 * listener hears null.
 */
class GetAsyncHeaderBiddingTokenImpl(
    private val sessionRepository: SessionRepository,
) : GetAsyncHeaderBiddingToken {

    override suspend fun a(tokenNumber: Int, configuration: TokenConfiguration, listener: IUnityAdsTokenListener) {
        if (!sessionRepository.y()) {
            listener.onUnityAdsTokenReady(null)
            return
        }
        sessionRepository.m()
        val shared = SharedData.newBuilder()
        shared.i()
        SharedData.setSessionToken(shared.d as SharedData, sessionRepository.G())
        val request = UniversalRequest.newBuilder()
        request.i()
        UniversalRequest.setSharedData(request.d as UniversalRequest, shared.g() as SharedData)
        listener.onUnityAdsTokenReady(Base64.encodeToString((request.g() as UniversalRequest).toByteArray(), Base64.NO_WRAP))
    }
}
