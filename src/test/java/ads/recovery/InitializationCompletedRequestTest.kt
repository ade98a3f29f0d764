package ads.recovery

import app.di.CoreServiceModule
import app.di.ServiceFactory2
import app.di.ServiceKey
import app.di.ServiceLocator
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import appcontext.AdFormatHelper
import android.os.Build
import com.unity3d.ads.core.data.datasource.FIdDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device's static and dynamic info go into the gateway's request. */
@RunWith(RobolectricTestRunner::class)
class InitializationCompletedRequestTest {
    @After
    fun clearContext() {
        AdFormatHelper.appContext = null
    }

    @Test
    fun theInitializationCompletedRequestCarriesRobolectricsDevice() {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication()
        val container = ServiceLocator()
        CoreServiceModule.register(container)
        // The Firebase id source that ServiceModule registers through its factory.
        container.register(ServiceKey(FIdDataSource::class), lazy { ServiceFactory2(14, container).invoke() })
        val wrap = object : GetUniversalRequestForPayLoad {
            override suspend fun a(payload: UniversalRequestPayload): UniversalRequest {
                val request = UniversalRequest.newBuilder()
                request.i()
                UniversalRequest.setPayload(request.d as UniversalRequest, payload)
                return request.g() as UniversalRequest
            }
        }

        val request = runBlocking {
            InitializationCompletedRequestBuilder(wrap, container.get(ServiceKey(DeviceInfoRepository::class))).a()
        }

        val sent = request.payload.initializationCompletedEventRequest
        assertEquals(RuntimeEnvironment.getApplication().packageName, sent.staticDeviceInfo.bundleId)
        assertEquals(Build.MODEL, sent.staticDeviceInfo.deviceModel)
        assertTrue(sent.staticDeviceInfo.screenWidth > 0)
        assertTrue(sent.hasDynamicDeviceInfo())
    }
}
