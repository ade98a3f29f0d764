package ads.recovery

import ads.data.AdStorage
import ads.model.AdOutcome
import ads.runtime.AccelerometerRepository
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.adplayer.FullscreenAdPlayer
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.ShowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile

/**
 * Shows the ad loaded for a placement in its full-screen player. When the show starts
 * (ShowAdPlayerContinuation) a player server id kept in the storage replaces the ad's, the ad is
 * marked showing, accelerometer sampling starts where the configuration enables it and the player
 * is told to show; the page's show events go to the listeners until the show ends; then
 * (AccelerometerStopContinuation) sampling stops, the ad is marked completed and leaves the ad
 * repository.
 */
class AdStorageHandler(
    @JvmField val adRepository: AdRepository,
    @JvmField val adStorage: AdStorage,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
    @JvmField val adRequestRepository: AdRequestRepository,
    @JvmField val accelerometerRepository: AccelerometerRepository,
) : Show {

    @Suppress("UNCHECKED_CAST")
    override suspend fun a(placementId: String, showOptions: UnityAdsShowOptions, listeners: Listeners) {
        val opportunityId = adRepository.takeOpportunityId(placementId)
        val adObject = opportunityId?.let { adRepository.getAd(it) }
        val player = adObject?.adPlayer as? FullscreenAdPlayer
        if (opportunityId == null || adObject == null || player == null) {
            listeners.onError(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, "Placement $placementId is not loaded")
            return
        }
        sendDiagnosticEvent("native_show_started", adObject = adObject)
        val accelerometer = accelerometerRepository.sessionRepository.getFeatureFlags().isAccelerometerEnabled
        val start = ShowAdPlayerContinuation(player, adObject, this, adObject, accelerometer, showOptions, null)
        val stop = AccelerometerStopContinuation(accelerometer, this, adObject, opportunityId, null)
        player.onShowEvent()
            .onStart(start as suspend FlowCollector<AdOutcome>.() -> Unit)
            .onCompletion(stop as suspend FlowCollector<AdOutcome>.(Throwable?) -> Unit)
            .transformWhile<AdOutcome, Unit> { event -> ShowImpl.handle(placementId, event, listeners) }
            .collect()
    }
}
