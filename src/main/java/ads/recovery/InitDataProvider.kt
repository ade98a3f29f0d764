package ads.recovery

import ads.data.PlayerStorage
import ads.data.StorageModule
import ads.model.DeferredTask
import app.gateway.InitializationRequest
import app.gateway.QuickCapabilities
import app.gateway.QuickCapabilitiesAndroid
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.datasource.GoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.InstallReferrerDataSource
import com.unity3d.ads.core.data.datasource.ModuleInitParamsDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.capability.GatherQuickCapabilities

/**
 * The sources that the initialization request is built from (ServiceFactory3 case 15): client and
 * device info, the session, the legacy consent, the player storage, the install referrer, the
 * Google app id, the module init parameters, the storage module, the quick capabilities and TCF.
 */
class InitDataProvider(
    val getClientInfo: GetClientInfo,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val legacyUserConsentRepository: LegacyUserConsentRepository,
    val playerStorage: PlayerStorage,
    val installReferrerDataSource: InstallReferrerDataSource,
    val googleAppIdDataSource: GoogleAppIdDataSource,
    val moduleInitParamsDataSource: ModuleInitParamsDataSource,
    val storageModule: StorageModule,
    val gatherQuickCapabilities: GatherQuickCapabilities,
    val tcfRepository: TcfRepository,
) : GetInitializationRequestPayload {
    /** A new initialization request payload, filled from the sources. */
    override suspend fun a(): InitializationRequest {
        val builder = InitializationRequest.newBuilder()
        builder.i()
        fill(builder.d as InitializationRequest)
        return builder.g() as InitializationRequest
    }

    /** The payload built before, with the sources' present values in it. */
    override suspend fun b(shared: InitializationRequest): InitializationRequest {
        val builder = shared.C()
        builder.i()
        fill(builder.d as InitializationRequest)
        return builder.g() as InitializationRequest
    }

    /**
     * Sets what the sources give: whether this is the session's first initialization, the client
     * info, the quick capabilities, the TCF consent string and the Google app id (an empty string
     * leaves its field unset). The other sources hand nothing to the request yet.
     */
    private suspend fun fill(request: InitializationRequest) {
        InitializationRequest.setIsFirstInit(request, !sessionRepository.hasNativeConfiguration())
        InitializationRequest.setClientInfo(request, getClientInfo.a())
        val quickCapabilities = QuickCapabilities.newBuilder()
        quickCapabilities.i()
        QuickCapabilities.setAndroid(quickCapabilities.d as QuickCapabilities, DeferredTask(gatherQuickCapabilities, 20).invoke() as QuickCapabilitiesAndroid)
        InitializationRequest.setQuickCapabilities(request, quickCapabilities.g() as QuickCapabilities)
        val tcf = tcfRepository.getTcf()
        if (!tcf.isNullOrEmpty()) {
            InitializationRequest.setTcf(request, ByteString.copyFromUtf8(tcf))
        }
        val googleAppId = googleAppIdDataSource.getGoogleAppId()
        if (!googleAppId.isNullOrEmpty()) {
            InitializationRequest.setGoogleAppId(request, googleAppId)
        }
    }
}
