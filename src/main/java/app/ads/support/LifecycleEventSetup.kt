package app.ads.support

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import flow.DeviceInfoFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Holds what the app lifecycle events need on their way to the gateway: the lifecycle source,
 * the scope they are collected in, and the request pieces. started turns true once, when the
 * collection begins; loading is true while an event is being sent.
 */
class LifecycleEventSetup(
    @JvmField val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    @JvmField val scope: CoroutineScope,
    @JvmField val stateSource: LifecycleDataSource,
    @JvmField val deviceInfoRepository: DeviceInfoRepository,
    @JvmField val gatewayClient: GatewayClient,
    @JvmField val getRequestPolicy: GetRequestPolicy,
    @JvmField val getByteStringId: GetByteStringId,
    @JvmField val logger: Logger,
) {
    @JvmField
    val started = DeviceInfoFlow(false)

    @JvmField
    val loading = DeviceInfoFlow(false)
}
