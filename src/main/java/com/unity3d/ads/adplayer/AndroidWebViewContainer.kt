/*
 * Wraps a WebView for ad playback, and runs its load, script and destroy calls on a scope bound to
 * the given dispatcher. Whenever the config's lifecycle flow emits true, the container tears
 * itself down and sends diagnostics. Touches are recorded, then the view is focused and clicked.
 * Native callbacks become javascript: URLs built in a builder that all instances share.
 * reportErrors loads a page and then waits for the config's load errors. destroy cancels the scope
 * that every later launch or withContext here relies on, so nothing works after it.
 */
package com.unity3d.ads.adplayer

import state.TouchEventHolder
import ads.model.AdObject
import android.webkit.WebView
import androidx.core.view.ViewCompat
import com.mbridge.msdk.config.component.base.TaggedDispatcher
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import app.gateway.DiagnosticEventType
import ads.error.AdPlayerLoadException
import appcontext.AdLoadHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import app.webview.events.ErrorReason
import app.webview.events.WebViewClientError
import java.util.concurrent.CancellationException

class AndroidWebViewContainer(
    private val webView: WebView,
    private val webViewConfig: WebViewConfig,
    private val errorDiagnostics: SendWebViewClientErrorDiagnostics,
    dispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
    private val handler: AdLoadHandler,
    private val adObject: AdObject,
    private val sendDiagnosticEvent: SendDiagnosticEvent
) : WebViewContainer {
    /**
     * Adding the dispatcher means every launch and withContext on this scope runs there, not on
     * the caller's thread.
     */
    private val scope: CoroutineScope = scope + dispatcher + CoroutineName("AndroidWebViewContainer")

    /** The context's holder, under the name that the window-insets listener reads. */
    @JvmField
    val d: AdLoadHandler = handler

    /** The container's scope, under the name that the window-insets listener launches its script in. */
    @JvmField
    val g: CoroutineScope = this.scope
    /**
     * Nothing here writes to it. Callers only get the read-only view below.
     */
    private val renderState = MutableStateFlow<Any?>(null)
    private val renderStateFlow: StateFlow<Any?> = renderState.asStateFlow()
    private val lifecycleFlow: StateFlow<Boolean> = webViewConfig.lifecycleFlow
    private val touchEventHolder = TouchEventHolder()
    init {
        // Only true values pass the filter, and each one triggers a full teardown. Collection
        // stops once destroy cancels the scope.
        lifecycleFlow
            .filter { it }
            .onEach { onRenderProcessGone() }
            .launchIn(this.scope + defaultDispatcher)

        // Returning false leaves the event unconsumed, so the WebView still handles the touch
        // itself.
        webView.setOnTouchListener { view, motionEvent ->
            touchEventHolder.onTouch(view, motionEvent)
            view.requestFocus()
            view.performClick()
            false
        }

        // The insets listener hands the page the safe area as CSS variables; it reads no kind (2 is one no other
        // role of TaggedDispatcher uses).
        ViewCompat.setOnApplyWindowInsetsListener(webView, TaggedDispatcher(this, 2))
    }
    companion object {
        /**
         * Shared by every instance and guarded by evalMutex. It is reused only when a call fits
         * its capacity, so it never grows past 4096.
         */
        private val sharedBuilder = StringBuilder(4096)
        private val evalMutex = Mutex()
    }
    override fun getWebView(): WebView {
        return webView
    }
    override fun getLifecycleFlow(): StateFlow<Boolean> {
        return lifecycleFlow
    }
    override fun g(): TouchEventHolder = touchEventHolder

    override fun getRenderState(): StateFlow<Any?> {
        return renderStateFlow
    }
    private suspend fun onRenderProcessGone() {
        // The view is destroyed before anything is reported, so no more scripts reach a dead
        // renderer.
        destroy()
        sendDiagnosticEvent(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_TERMINATED)
        errorDiagnostics(
            listOf(WebViewClientError("Render process gone", ErrorReason.REASON_WEBVIEW_RENDER_PROCESS_GONE)),
            adObject
        )
    }
    override suspend fun loadContent(config: RequestSender, data: String) {
        try {
            withContext(scope.coroutineContext) {
                webView.addJavascriptInterface(config, data)
            }
        } catch (e: CancellationException) {
            // Cancellation is ignored.
        }
    }
    override suspend fun invokeNativeCallback(
        config: NativeCallback,
        data: JSONArray
    ) {
        try {
            val cmd: String = data.toString()
            // The 32 and 2 cover the 31-character prefix plus "(" and ");". For example,
            // methodName "foo" and cmd "[1]" give 3+32+3+2 = 40, which fits the shared builder.
            val size = config.methodName.length + 32 + cmd.length + 2
            // Too-large calls get their own builder, so they take no lock and leave the shared
            // capacity alone.
            val js: String = if (size > sharedBuilder.capacity()) {
                StringBuilder(size).append("javascript:window.nativebridge.").append(config.methodName)
                    .append("(").append(cmd).append(");").toString()
            } else {
                // Small calls reuse the shared builder, guarded by the mutex.
                evalMutex.withLock {
                    sharedBuilder.apply {
                        setLength(0)
                        append("javascript:window.nativebridge.")
                        append(config.methodName)
                        append("(").append(cmd).append(")")
                        append(";")
                    }.toString()
                }
            }
            // join suspends the caller until loadUrl has run on the container's dispatcher.
            scope.launch {
                webView.loadUrl(js)
            }.join()
        } catch (e: CancellationException) {
            // Cancellation is ignored.
        }
    }
    override suspend fun destroy() {
        // NonCancellable lets webView.destroy finish even when the calling coroutine is already
        // cancelled.
        val context = scope.coroutineContext + NonCancellable
        withContext(context) {
            webView.destroy()
        }
        // Cancelling last stops the lifecycle collector and any pending launches.
        scope.cancel()
    }
    override suspend fun reportErrors(html: String) {
        withContext(scope.coroutineContext) {
            webView.loadUrl(html)
        }
        // Suspends until the config completes its load errors. An empty list means success and
        // returns normally.
        val errors = webViewConfig.loadErrors.await()
        if (errors.isNotEmpty()) {
            // On failure, the view is torn down, the errors are reported, and
            // AdPlayerLoadException carries them to the caller.
            destroy()
            errorDiagnostics(errors, adObject)
            throw AdPlayerLoadException(errors)
        }
    }
}
