package ads.recovery

import app.device.SdkState
import app.gateway.ClientInfo
import app.gateway.InitializationRequest
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.MediationInfoConverter

/**
 * Builds an initialization request with the values the caller gives (privacy, cache, the legacy
 * consent and the analytics user id; each left unset when null), the client info of the session,
 * whether this is the first initialization and the TCF consent string, and wraps it in a universal
 * request.
 */
class InitializationRequestFromValuesBuilder(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val campaignRepository: CampaignRepository,
    val sdkState: SdkState,
    val tcfRepository: TcfRepository,
    val mediationInfoConverter: MediationInfoConverter,
) {
    suspend fun build(
        privacy: ByteString?,
        cache: ByteString?,
        legacyFlowUserConsent: String?,
        analyticsUserId: String?,
    ): UniversalRequest {
        val initialization = InitializationRequest.newBuilder()
        initialization.i()
        val request = initialization.d as InitializationRequest
        InitializationRequest.setIsFirstInit(request, !sdkState.isInitialized)
        val clientInfo = ClientInfo.newBuilder().setTestMode(sessionRepository.isTestModeEnabled).g() as ClientInfo
        InitializationRequest.setClientInfo(request, clientInfo)
        // An empty TCF string leaves the field unset.
        val tcf = tcfRepository.getTcf()
        if (!tcf.isNullOrEmpty()) {
            InitializationRequest.setTcf(request, ByteString.copyFromUtf8(tcf))
        }
        if (privacy != null) InitializationRequest.setPrivacy(request, privacy)
        if (cache != null) InitializationRequest.setCache(request, cache)
        if (legacyFlowUserConsent != null) InitializationRequest.setLegacyFlowUserConsent(request, legacyFlowUserConsent)
        if (analyticsUserId != null) InitializationRequest.setAnalyticsUserId(request, analyticsUserId)
        val payload = UniversalRequestPayload.newBuilder()
        payload.i()
        UniversalRequestPayload.setInitializationRequest(payload.d as UniversalRequestPayload, initialization.g() as InitializationRequest)
        return getUniversalRequestForPayLoad.a(payload.g() as UniversalRequestPayload)
    }
}
