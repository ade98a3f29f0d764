package com.unity3d.ads.core.domain

import app.network.HttpMethod

/**
 * Runs an HTTP request that the ad's page asks for, with [method]; [parameters] are the page's
 * call parameters (url, headers, body ...). The answer goes back to the page.
 */
interface ExecuteAdViewerRequest {
    suspend operator fun invoke(method: HttpMethod, parameters: Array<Any>): Any?
}
