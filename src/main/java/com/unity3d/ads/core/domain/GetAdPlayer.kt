package com.unity3d.ads.core.domain

import ads.model.AdObject
import app.gateway.DiagnosticAdType
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.WebViewBridge
import com.unity3d.ads.adplayer.WebViewContainer

/**
 * Makes the ad player of an ad from its web-view bridge and container.
 */
interface GetAdPlayer {
    suspend fun a(webViewBridge: WebViewBridge, webViewContainer: WebViewContainer, adObject: AdObject, adType: DiagnosticAdType): AdPlayer
}
