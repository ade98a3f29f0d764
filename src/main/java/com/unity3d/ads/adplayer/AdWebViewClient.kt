package com.unity3d.ads.adplayer

import ads.recovery.CachedAssetLoader
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.events.ErrorReason
import app.webview.events.WebViewClientError
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The web view client of one ad's web view: answers requests for cached assets from the cache,
 * and tells its container ([config]) when the render process is gone and which errors the page
 * load had once the page finished.
 */
class AdWebViewClient(
    private val assetLoader: CachedAssetLoader,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) : WebViewClient() {
    private val renderProcessGone = MutableStateFlow(false)
    private val errors = ArrayList<WebViewClientError>()
    private val loadErrors = CompletableDeferred<List<WebViewClientError>>()

    val config = WebViewConfig(renderProcessGone.asStateFlow(), loadErrors)

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        assetLoader.a(request.url.toString()) ?: super.shouldInterceptRequest(view, request)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        errors.add(WebViewClientError(request.url.toString(), ErrorReason.REASON_WEBVIEW_ERROR_RECEIVED))
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        errors.add(WebViewClientError(request.url.toString(), ErrorReason.REASON_WEBVIEW_HTTP_ERROR_RECEIVED))
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        loadErrors.complete(errors.toList())
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        errors.add(WebViewClientError(view.url ?: "Render process gone", ErrorReason.REASON_WEBVIEW_RENDER_PROCESS_GONE))
        loadErrors.complete(errors.toList())
        renderProcessGone.value = true
        return true
    }
}
