package com.unity3d.ads.adplayer

import com.unity3d.ads.adplayer.model.WebViewEvent
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The web view bridge of one ad. The page calls handleInvocation with a JSON array
 * [location, [parameters], callbackId]; each call is published on [f] and, when a native function
 * is exposed under its location, that function runs. The page gets its answer through
 * window.nativebridge.handleCallback(callbackId, "success" | "error", [values]).
 */
class AdWebViewBridge(
    private val dispatcher: CoroutineDispatcher,
    private val webViewContainer: WebViewContainer,
    private val scope: CoroutineScope,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val logger: Logger,
) : WebViewBridge {
    /** Every call of the page, in the order the page made them. */
    @JvmField
    val f = MutableSharedFlow<PageInvocation>(extraBufferCapacity = 64)

    private val exposedFunctions = ConcurrentHashMap<String, ExposedFunction>()

    /** Lets the page call [function] under [location]. */
    fun expose(location: String, function: ExposedFunction) {
        exposedFunctions[location] = function
    }

    override fun handleInvocation(message: String) {
        val call = try {
            JSONArray(message)
        } catch (e: JSONException) {
            logger.error("Invalid call from the ad's page: $message", e)
            return
        }
        val location = call.optString(0)
        val parameters = call.optJSONArray(1) ?: JSONArray()
        val callbackId = call.optString(2)
        scope.launch(dispatcher) {
            val invocation = PageInvocation(location, List(parameters.length()) { parameters.opt(it) })
            f.emit(invocation)
            g(this@AdWebViewBridge, invocation, callbackId)
        }
    }

    /** Sends [event] to the page: window.nativebridge.handleEvent([category, name, parameters...]). */
    suspend fun d(event: WebViewEvent) {
        val data = JSONArray().put(event.a()).put(event.getName())
        event.getParameters().forEach { data.put(JSONObject.wrap(it)) }
        webViewContainer.invokeNativeCallback(NativeCallback.HANDLE_EVENT, data)
    }

    override suspend fun f(html: String) {
        withContext(dispatcher) {
            webViewContainer.getWebView().loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    companion object {
        /**
         * Runs the function exposed under the call's location and answers the page. A call with
         * no exposed function is only answered, with no values: the player follows it on [f].
         * A call without a callback id gets no answer.
         */
        @JvmStatic
        suspend fun g(bridge: AdWebViewBridge, invocation: PageInvocation, callbackId: String) {
            val function = bridge.exposedFunctions[invocation.a]
            val (status, values) = try {
                val result = function?.invoke(invocation.b.toTypedArray<Any?>() as Array<Any>)
                "success" to (if (function == null) JSONArray() else JSONArray().put(JSONObject.wrap(result)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                bridge.logger.error("Bridge function ${invocation.a} failed", e)
                "error" to JSONArray().put(e.message ?: e.toString())
            }
            if (callbackId.isEmpty()) {
                return
            }
            bridge.webViewContainer.invokeNativeCallback(
                NativeCallback.HANDLE_CALLBACK,
                JSONArray().put(callbackId).put(status).put(values),
            )
        }
    }
}
