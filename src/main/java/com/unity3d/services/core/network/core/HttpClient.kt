package com.unity3d.services.core.network.core

import app.network.HttpRequest
import app.network.HttpResponse

/**
 * Executes one HTTP request of the SDK; the flag is passed as the callers give it.
 */
interface HttpClient {
    /**
     * Suspends until the whole response is read; the implementation picks the thread.
     */
    suspend fun a(request: HttpRequest, flag: Boolean): HttpResponse
}
