package app.ads.support

import ads.model.AdRevenueData
import app.gateway.AdRevenueEventRequest
import app.gateway.MediationProvider
import com.unity3d.ads.core.data.repository.AdRevenueRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData

/**
 * Turns one impression's revenue, collected automatically from the mediation SDK, into the
 * gateway's ad revenue request, with the device's static and dynamic info, and queues it in the
 * ad revenue repository, whose events the ad revenue setup sends.
 */
class AdRevenueHandler(
    @JvmField val adRevenueRepository: AdRevenueRepository,
    @JvmField val deviceInfoRepository: DeviceInfoRepository,
    @JvmField val getAdRevenueEventData: GetAdRevenueEventData,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun handle(mediationProvider: MediationProvider, adRevenueData: AdRevenueData) {
        val builder = AdRevenueEventRequest.newBuilder()
        builder.i()
        AdRevenueEventRequest.setStaticDeviceInfo(builder.d, deviceInfoRepository.getStaticDeviceInfo())
        builder.i()
        AdRevenueEventRequest.setDynamicDeviceInfo(builder.d, deviceInfoRepository.getDynamicDeviceInfo())
        builder.i()
        AdRevenueEventRequest.setAdRevenueData(builder.d, getAdRevenueEventData.a(adRevenueData))
        builder.i()
        AdRevenueEventRequest.setMediationProvider(builder.d, mediationProvider)
        builder.i()
        AdRevenueEventRequest.setAdRevenueOriginAutomatic(builder.d)
        (adRevenueRepository.getRevenueFlow() as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(builder.g())
    }
}
