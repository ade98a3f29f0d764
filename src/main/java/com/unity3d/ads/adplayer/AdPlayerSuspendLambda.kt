/*
 * Runs one of four suspend actions, one per mode, with no state shared between them. Mode 0 wraps
 * the JSON arguments in a PageInvocation, emits it on the bridge's f, and then hands the same
 * message to AdWebViewBridge.g. Mode 1 posts screenshot bytes, and modes 2 and 3 act and then
 * cancel the given scope.
 */
package com.unity3d.ads.adplayer

import android.util.Base64

import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.TokenNumberProvider
import com.unity3d.services.core.network.core.HttpClient

import ads.recovery.HttpRequestSender
import ads.recovery.ShowHandler

import app.network.HttpRequest
import app.network.HttpMethod

import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import org.json.JSONArray

suspend fun sendRequestForMode0(
    name: String,
    params: JSONArray,
    bridge: AdWebViewBridge,
    target: String,
) {
    val message = PageInvocation(name, androidx.work.impl.r_2.o(params))
    bridge.f.emit(message)
    AdWebViewBridge.g(bridge, message, target)
}

suspend fun uploadScreenshotForMode1(
    sender: HttpRequestSender,
    screenshotId: String,
    screenshot: ByteArray,
    contentType: String,
): Any = try {
    // NO_WRAP keeps the Base64 value on one line, since a header value cannot hold line breaks.
    // The token's bytes use the platform default charset.
    val sessionToken = Base64.encodeToString(sender.session.getSessionToken().toByteArray(), Base64.NO_WRAP)
    val request = HttpRequest(
        sender.session.baseUrl(),
        "adviewer/screenshots/$screenshotId",
        HttpMethod.POST,
        screenshot,
        mapOf(
            "Content-Type" to listOf(contentType),
            "uads_session_token" to listOf(sessionToken),
        ),
        contentType,
        10000,
        10000,
        10000,
        0,
        false,
    )
    val client: HttpClient = sender.httpClientProvider.a()
    client.a(request, false)
} catch (e: Exception) {
    sender.logger.error("Screenshot upload failed for $screenshotId", e)
    Unit
}

suspend fun fetchTokenForMode2(
    tokenConfiguration: TokenConfiguration,
    listener: IUnityAdsTokenListener,
    scope: CoroutineScope,
    getAsyncHeaderBiddingToken: Lazy<GetAsyncHeaderBiddingToken>,
    tokenNumberProvider: Lazy<TokenNumberProvider>,
) {
    val getToken = getAsyncHeaderBiddingToken.value
    val tokenNumber = tokenNumberProvider.value.invoke()
    getToken.a(tokenNumber, tokenConfiguration, listener)
    // The scope is cancelled only after a returns, so a throw from a leaves the scope running.
    scope.cancel()
}

suspend fun showForMode3(
    showHandler: ShowHandler,
    placementId: String,
    showOptions: UnityAdsShowOptions,
    listeners: Listeners,
    scope: CoroutineScope,
) {
    showHandler.show(placementId, showOptions, listeners)
    scope.cancel()
}
