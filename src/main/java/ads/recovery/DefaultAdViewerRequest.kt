/*
 * Builds an ad viewer request from the current session counters, static and dynamic device info,
 * campaign state and the given impression opportunity id, plus the payload when it is non-empty.
 * That request is wrapped in a UniversalRequestPayload, and the wrapper is handed to the injected
 * GetUniversalRequestForPayLoad, whose result is returned. The four collaborators come in through
 * the constructor. The repositories are read in a fixed order on each call.
 */
package ads.recovery

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdViewerRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import app.gateway.AdViewerRequest
import app.gateway.StaticDeviceInfo
import app.gateway.UniversalRequestPayload

class DefaultAdViewerRequest(
    val payloadRequest: GetUniversalRequestForPayLoad,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val campaignRepository: CampaignRepository
) : GetAdViewerRequest {

    /**
     * Every call reads the repositories again, so two calls can produce requests with different
     * counters, device info or campaign state.
     */
    override suspend fun a(
        impressionOpportunityId: ByteString,
        payload: ByteString
    ): Any {
        val request = AdViewerRequest.newBuilder().apply {
            val sessionCounters = sessionRepository.getSessionCounters()
            i()
            // Each setter in this builder comes right after an i() call on the same builder, and
            // this pairing repeats for every field, so a new field should follow the same pattern.
            AdViewerRequest.setSessionCounters(d as AdViewerRequest, sessionCounters)
            val staticDeviceInfo = deviceInfoRepository.getStaticDeviceInfo() as StaticDeviceInfo
            i()
            AdViewerRequest.setStaticDeviceInfo(d as AdViewerRequest, staticDeviceInfo)
            val dynamicDeviceInfo = deviceInfoRepository.getDynamicDeviceInfo()
            i()
            AdViewerRequest.setDynamicDeviceInfo(d as AdViewerRequest, dynamicDeviceInfo)
            i()
            AdViewerRequest.setImpressionOpportunityId(d as AdViewerRequest, impressionOpportunityId)
            val campaignState = campaignRepository.getCampaignState()
            i()
            AdViewerRequest.setCampaignState(d as AdViewerRequest, campaignState)
            // An empty payload leaves the payload field unset instead of setting it to an empty
            // value, so only a non-empty ByteString ever reaches setPayload.
            if (!payload.isEmpty) {
                i()
                AdViewerRequest.setPayload(d as AdViewerRequest, payload)
            }
        }.g() as AdViewerRequest

        val universalRequest = UniversalRequestPayload.newBuilder().apply {
            i()
            UniversalRequestPayload.setAdViewerRequest(d as UniversalRequestPayload, request)
        }.g() as UniversalRequestPayload

        // Whatever payloadRequest.a returns is passed back unchanged, which is why the declared
        // return type is Any.
        return payloadRequest.a(universalRequest)
    }
}
