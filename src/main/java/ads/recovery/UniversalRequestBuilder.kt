package ads.recovery

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * What an ad's universal requests are built from: the payload wrapper and the session, device and
 * campaign repositories whose state the requests carry.
 */
class UniversalRequestBuilder(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val campaignRepository: CampaignRepository,
)
