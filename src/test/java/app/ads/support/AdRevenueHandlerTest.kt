package app.ads.support

import ads.model.RevenueAdFormat
import ads.model.AdRevenueData
import ads.runtime.AdRevenueRepositoryImpl
import app.device.MediationBridge
import app.gateway.AdRevenueEventRequest
import app.gateway.DynamicDeviceInfo
import app.gateway.MediationProvider
import app.gateway.Pii
import app.gateway.StaticDeviceInfo
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AdRevenueHandlerTest {
    private val device = object : DeviceInfoRepository {
        override fun getAllowedPii(): MutableStateFlow<*> = MutableStateFlow(null)
        override fun getStaticDeviceInfo(): StaticDeviceInfo = StaticDeviceInfo.getDefaultInstance()
        override fun getDynamicDeviceInfo(): DynamicDeviceInfo = DynamicDeviceInfo.getDefaultInstance()
        override fun fetchDynamicDeviceInfo(): DynamicDeviceInfo = DynamicDeviceInfo.getDefaultInstance()
        override fun getPii(): Pii = Pii.getDefaultInstance()
        override fun collectInfo(): Any = Unit
    }
    private val logger = object : Logger {
        override fun c(message: String?, error: Throwable?) {}
        override fun f(message: String?, error: Throwable?) {}
        override fun g(message: String?) {}
        override fun error(message: String?, error: Throwable?) {}
    }

    @Test
    fun theMediationSdksRevenueIsQueuedAsTheGatewaysAdRevenueRequest() = runBlocking {
        val repository = AdRevenueRepositoryImpl()
        val mapper = AdRevenueEventMapper()
        val received = async(start = CoroutineStart.UNDISPATCHED) { repository.getRevenueFlow().first() }
        val data = AdRevenueData(0.5, "US", "network", "unit", null, RevenueAdFormat.BANNER)

        MediationBridge(AdRevenueHandler(repository, device, mapper), this, logger)
            .onAdRevenue(MediationProvider.MEDIATION_PROVIDER_LEVELPLAY, data)

        val expected = AdRevenueEventRequest.newBuilder()
        expected.i()
        AdRevenueEventRequest.setStaticDeviceInfo(expected.d, StaticDeviceInfo.getDefaultInstance())
        AdRevenueEventRequest.setDynamicDeviceInfo(expected.d, DynamicDeviceInfo.getDefaultInstance())
        AdRevenueEventRequest.setAdRevenueData(expected.d, mapper.a(data))
        AdRevenueEventRequest.setMediationProvider(expected.d, MediationProvider.MEDIATION_PROVIDER_LEVELPLAY)
        AdRevenueEventRequest.setAdRevenueOriginAutomatic(expected.d)
        assertEquals(expected.g(), received.await())
    }
}
