package ads.recovery

import ads.data.PlayerStorage
import ads.data.StorageModule
import com.unity3d.ads.core.data.datasource.GoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.InstallReferrerDataSource
import com.unity3d.ads.core.data.datasource.ModuleInitParamsDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.GetClientInfo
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
)
