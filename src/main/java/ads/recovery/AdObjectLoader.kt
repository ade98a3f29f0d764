package ads.recovery

import ads.model.AdObject
import app.gateway.AdResponse
import app.gateway.DiagnosticAdType
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.adplayer.AdPlayerCoroutineScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The step of a load that makes the ad from the gateway's answer (ServiceFactory index 14): the
 * ad object, kept under its impression opportunity while its player loads in the ad player scope.
 */
internal class AdObjectLoader(
    val adRepository: AdRepository,
    val campaignRepository: CampaignRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val tokenProvider: TokenListProvider,
    val adPlayerDispatcherHolder: AdPlayerCoroutineScope,
    val webViewAdLoader: WebViewAdLoader,
    val cacheWebViewAssets: CacheWebViewAssets,
    val cacheFile: CacheFileOwner,
    val sessionRepository: SessionRepository,
    val adRefreshManager: AdRefreshManager,
) {

    /**
     * Makes the ad of [opportunityId] for [placementId] from the gateway's [response] and loads
     * its player; a failed load takes the ad out of the repository again and rethrows.
     */
    suspend fun execute(
        opportunityId: ByteString,
        placementId: String,
        loadOptions: UnityAdsLoadOptions,
        response: AdResponse,
        adType: String,
        isHeaderBidding: Boolean,
        diagnosticAdType: DiagnosticAdType,
    ): AdObject {
        val adObject = AdObject(
            adScope = CoroutineScope(adPlayerDispatcherHolder.coroutineContext + SupervisorJob()),
            opportunityId = opportunityId,
            placementId = placementId,
            trackingToken = ByteString.EMPTY,
            loadOptions = loadOptions,
            isHeaderBidding = isHeaderBidding,
            adType = diagnosticAdType,
        )
        adRepository.addAd(opportunityId, adObject)
        try {
            webViewAdLoader.loadAdPlayer(adObject, response, adType, diagnosticAdType)
        } catch (e: Throwable) {
            adRepository.removeAd(opportunityId)
            throw e
        }
        return adObject
    }
}
