package app.ads.support

import app.gateway.AdFormat
import app.gateway.OperativeEventRequest
import app.gateway.OperativeEventType
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId

/**
 * What the ad callbacks are handed with: the id source, the device info, the session and the
 * campaigns they report on.
 */
class CallbackInvoker(
    val getByteStringId: GetByteStringId,
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val campaignRepository: CampaignRepository,
) {
    /**
     * The operative event request of one event of the ad [opportunityId]: a fresh event id, the
     * session's counters, the device info and the campaigns' state, with what the caller hands in;
     * [playerServerId] and [adFormat] are set only when given.
     */
    suspend fun map(
        eventType: OperativeEventType,
        opportunityId: ByteString,
        trackingToken: ByteString,
        additionalData: ByteString,
        playerServerId: String?,
        adFormat: AdFormat?,
    ): OperativeEventRequest = OperativeEventRequest.newBuilder().apply {
        i()
        OperativeEventRequest.setEventId(d, getByteStringId.invoke())
        OperativeEventRequest.setEventType(d, eventType)
        OperativeEventRequest.setImpressionOpportunityId(d, opportunityId)
        OperativeEventRequest.setTrackingToken(d, trackingToken)
        OperativeEventRequest.setAdditionalData(d, additionalData)
        OperativeEventRequest.setSessionCounters(d, sessionRepository.getSessionCounters())
        OperativeEventRequest.setStaticDeviceInfo(d, deviceInfoRepository.getStaticDeviceInfo())
        OperativeEventRequest.setDynamicDeviceInfo(d, deviceInfoRepository.getDynamicDeviceInfo())
        OperativeEventRequest.setCampaignState(d, campaignRepository.getCampaignState())
        playerServerId?.let { OperativeEventRequest.setPlayerServerId(d, it) }
        adFormat?.let { OperativeEventRequest.setAdFormat(d, it) }
    }.g()
}
