package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the bridge between an ad's web view container and the SDK, living in the given scope.
 */
interface GetWebViewBridgeUseCase {
    suspend fun a(webViewContainer: WebViewContainer, scope: CoroutineScope): WebViewBridge
}
