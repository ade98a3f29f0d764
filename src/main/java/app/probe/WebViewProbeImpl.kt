/*
 * Checks that a WebView can run JavaScript and reports the outcome as a diagnostic event. invoke
 * launches runProbe on the scope and does not wait for it. runProbe builds a WebView with
 * JavaScript on and registers a bridge that completes a deferred. It loads a tiny page whose
 * script calls that bridge, then waits up to 5000 ms. The elapsed time, or -1.0 on timeout, is
 * sent on probeDispatcher. Any other failure sends an error event named after the stored error
 * text, the exception message or the class name. The finally block removes the bridge and destroys
 * any WebView that was created.
 */
package app.probe

import android.webkit.WebView
import com.ironsource.dg
import com.unity3d.ads.adplayer.probe.WebViewProbe
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class WebViewProbeImpl(
    private val config: appcontext.AdLoadHandler,
    private val diagnosticEvent: SendDiagnosticEvent,
    private val scope: CoroutineScope,
    private val launchDispatcher: CoroutineDispatcher,
    private val probeDispatcher: CoroutineDispatcher,
    private val logger: Logger
) : WebViewProbe {

    override fun invoke() {
        scope.launch(launchDispatcher) {
            runProbe()
        }
    }

    private suspend fun runProbe() {
        // Both are handed to the WebView's client; errorRef is read only when the probe throws.
        val errorRef = AtomicReference<String>(null)
        val result = kotlinx.coroutines.CompletableDeferred<Any?>()
        val start = kotlin.time.TimeSource.Monotonic.markNow()

        var webView: WebView? = null
        try {
            val context = appcontext.AdFormatHelper.appContext
            if (context == null) {
                logger.f("runProbe: ApplicationContext not initialized", null)
                // The finally block still runs after this return, but webView is still null, so
                // nothing is released.
                return
            }

            webView = WebView(context)
            webView.apply {
                settings.javaScriptEnabled = true
                addJavascriptInterface(JsSuccessBridge(result), WV_PROBE_JS_INTERFACE_NAME)
                webViewClient = dg(1, errorRef, result)
                loadData(TEST_PAGE_SRC, "text/html", "UTF-8")
            }

            val completed = withTimeoutOrNull(5000L) {
                result.await()
            }

            // -1.0 marks a probe that timed out
            val duration = if (completed != null) {
                start.elapsedNow().toDouble(kotlin.time.DurationUnit.MILLISECONDS)
            } else {
                -1.0
            }

            withContext(probeDispatcher) {
                diagnosticEvent.invoke("webview_test", duration)
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops, rather than being reported as
            // a webview_test_error event.
            throw e
        } catch (t: Throwable) {
            val errorMessage = errorRef.get() ?: t.message ?: t::class.java.simpleName
            withContext(probeDispatcher) {
                diagnosticEvent.invoke(
                    "webview_test_error_$errorMessage"
                )
            }
        } finally {
            webView?.removeJavascriptInterface(WV_PROBE_JS_INTERFACE_NAME)
            webView?.destroy()
        }
    }

    private companion object {
        const val WV_PROBE_JS_INTERFACE_NAME = "WVProbe"
        const val TEST_PAGE_SRC = "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>"
    }
}
