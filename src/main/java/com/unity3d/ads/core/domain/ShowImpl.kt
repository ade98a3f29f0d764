package com.unity3d.ads.core.domain

import ads.model.AdOutcome
import ads.model.ClosedState
import ads.model.CompletedResult
import ads.model.ErrorResult
import ads.model.ExpiredState
import ads.model.LoadingState
import ads.model.ShowingState
import app.webview.events.ShowOutcome
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.FullscreenAdPlayer
import com.unity3d.ads.adplayer.ShowParameters
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.AdRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile

/**
 * Shows the ad loaded for a placement in its full-screen player and hands the page's show events
 * to the listeners (started, clicked, rewarded, left the app, then completed, skipped or failed);
 * once the show has ended the ad is done with. A placement with no loaded ad fails at once.
 */
class ShowImpl(
    private val adRepository: AdRepository,
) : Show {

    override suspend fun a(placementId: String, showOptions: UnityAdsShowOptions, listeners: Listeners) {
        val opportunityId = adRepository.takeOpportunityId(placementId)
        val adObject = opportunityId?.let { adRepository.getAd(it) }
        val player = adObject?.adPlayer as? FullscreenAdPlayer
        if (player == null) {
            listeners.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Placement $placementId is not loaded")
            return
        }
        adRepository.removeAd(opportunityId)
        val data = showOptions.data.let { json -> json.keys().asSequence().associateWith { json.opt(it) } }
        player.onShowEvent()
            .onStart { player.a(ShowParameters(data, placementId, false, null)) }
            .transformWhile<AdOutcome, Unit> { event -> handle(placementId, event, listeners) }
            .collect()
        player.destroy()
    }

    companion object {
        /** Hands one show event on; false once the show has ended (AdStorageHandler's shows too). */
        internal fun handle(placementId: String, event: AdOutcome, listeners: Listeners): Boolean {
            when (event) {
                is ClosedState -> listeners.onStart(placementId)
                is LoadingState -> listeners.onClick(placementId)
                is ExpiredState -> listeners.onRewarded(placementId)
                is ShowingState -> listeners.onLeftApplication(placementId)
                is CompletedResult -> {
                    when (event.status) {
                        ShowOutcome.COMPLETED -> listeners.onComplete(placementId, UnityAds.UnityAdsShowCompletionState.COMPLETED)
                        ShowOutcome.SKIPPED -> listeners.onComplete(placementId, UnityAds.UnityAdsShowCompletionState.SKIPPED)
                        else -> listeners.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "The ad failed to show")
                    }
                    return false
                }
                is ErrorResult -> {
                    listeners.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, event.message)
                    return false
                }
            }
            return true
        }
    }
}
