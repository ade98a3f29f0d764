/*
 * Builds the initialization-completed request by putting static and dynamic device info from the
 * repository into an init request. It wraps that in a universal request and returns whatever the
 * universal-request builder produces from it.
 */
package ads.recovery

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import app.gateway.initRequestProto
import app.gateway.universalRequestProto

internal class InitializationCompletedRequestBuilder(private val universalRequestBuilder: GetUniversalRequestForPayLoad, private val deviceInfoRepository: DeviceInfoRepository) : GetInitializationCompletedRequest {

    override suspend fun a() = universalRequestBuilder.a(
        universalRequestProto {
            initRequest = initRequestProto {
                // Static info is read before dynamic info, and both reads finish before the
                // builder is called.
                staticDeviceInfo = deviceInfoRepository.getStaticDeviceInfo()
                dynamicDeviceInfo = deviceInfoRepository.getDynamicDeviceInfo()
            }
        }
    )
}
