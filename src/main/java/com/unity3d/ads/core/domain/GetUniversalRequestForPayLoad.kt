package com.unity3d.ads.core.domain

import app.gateway.SharedData
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import com.google.protobuf.ByteString

/**
 * Wraps one request payload in a universal request with the session's shared data.
 */
interface GetUniversalRequestForPayLoad {
    suspend fun a(payload: UniversalRequestPayload): UniversalRequest
}

/** One request payload in a universal request whose shared data carries the session token. */
internal fun universalRequestOf(sessionToken: ByteString, payload: UniversalRequestPayload): UniversalRequest {
    // Only the session token is set in the shared data. Every other field stays at its protobuf
    // default.
    val shared = SharedData.newBuilder()
    shared.i()
    SharedData.setSessionToken(shared.d as SharedData, sessionToken)
    val request = UniversalRequest.newBuilder()
    request.i()
    UniversalRequest.setSharedData(request.d as UniversalRequest, shared.g() as SharedData)
    UniversalRequest.setPayload(request.d as UniversalRequest, payload)
    return request.g() as UniversalRequest
}
