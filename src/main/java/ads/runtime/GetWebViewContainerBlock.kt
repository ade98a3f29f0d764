package ads.runtime

import ads.model.AdObject
import ads.recovery.WebViewContainerUseCaseImpl
import android.annotation.SuppressLint
import android.webkit.WebView
import appcontext.AdFormatHelper
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.AdWebViewClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block of WebViewContainerUseCaseImpl.a, run on the use case's dispatcher: makes the ad's
 * web view (JavaScript on, [client] as its web view client) in the app context and wraps it in a
 * container that lives in [scope]. [kind] 1 is the only block the use case runs.
 */
class GetWebViewContainerBlock(
    private val useCase: WebViewContainerUseCaseImpl,
    private val client: AdWebViewClient,
    private val scope: CoroutineScope,
    private val adObject: AdObject,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> WebViewContainer {

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun invoke(dispatcherScope: CoroutineScope): WebViewContainer {
        val webView = WebView(AdFormatHelper.getContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = client
        return AndroidWebViewContainer(
            webView,
            client.config,
            useCase.sendWebViewClientErrorDiagnostics,
            useCase.ioDispatcher,
            useCase.defaultDispatcher,
            scope,
            useCase.webViewScope,
            adObject,
            useCase.sendDiagnosticEvent,
        )
    }
}
