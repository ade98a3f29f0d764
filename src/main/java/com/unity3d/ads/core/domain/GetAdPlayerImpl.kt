package com.unity3d.ads.core.domain

import ads.model.AdObject
import app.gateway.DiagnosticAdType
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.FullscreenAdPlayer
import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.AdWebViewBridge

/**
 * Makes the ad player of an ad, as the load does: the full-screen player (the one player the SDK
 * has, whatever the ad type) over the ad's web-view bridge and container, in the ad's own scope,
 * which the player ends when it is destroyed.
 */
class GetAdPlayerImpl : GetAdPlayer {
    override suspend fun a(webViewBridge: WebViewBridge, webViewContainer: WebViewContainer, adObject: AdObject, adType: DiagnosticAdType): AdPlayer =
        FullscreenAdPlayer(webViewBridge as AdWebViewBridge, webViewContainer, adObject.opportunityId.toStringUtf8(), adObject.adScope)
}
