/*
 * Creates an AdWebViewBridge for a container from the injected dispatcher, the caller's scope, the
 * diagnostic sender and the logger. It registers the bridge on the container under the name
 * "webviewbridge" and returns it.
 */
package ads.recovery

import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.AdWebViewBridge
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher

internal class WebViewBridgeFactory(private val webViewBridgeFactory: CoroutineDispatcher, private val sendDiagnosticEvent: SendDiagnosticEvent, private val logger: Logger) : GetWebViewBridgeUseCase {

    override suspend fun a(webViewContainer: WebViewContainer, scope: CoroutineScope): WebViewBridge {
        val bridge = AdWebViewBridge(webViewBridgeFactory, webViewContainer, scope, sendDiagnosticEvent, logger)

        // Registration happens before the return, so callers receive a bridge already attached to
        // the container.
        webViewContainer.a(bridge, "webviewbridge")

        return bridge
    }
}
