package com.unity3d.ads.core.domain

import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners

/**
 * Shows the ad loaded for a placement and hands its show events to the listeners.
 */
interface Show {
    /**
     * Suspends until the show has ended or failed; listeners hear each event.
     */
    suspend fun a(placementId: String, showOptions: UnityAdsShowOptions, listeners: Listeners)
}
