package ads.bridge

import ads.model.AdObject
import bytes.ByteUtils
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gives the ad's page the gateway's native configuration of the session (base64 text of the
 * message) and whether test mode is on. As a flow collector, each collected value is one such
 * call.
 */
class ConfigHandler(
    @JvmField val container: AdObject,
    @JvmField val sessionRepository: SessionRepository,
) : ExposedFunction, FlowCollector<Any?> {
    override suspend fun invoke(params: Array<Any>): Any? = mapOf(
        "configuration" to ByteUtils.encode(sessionRepository.getNativeConfiguration().toByteString()),
        "testMode" to sessionRepository.isTestModeEnabled(),
    )

    override suspend fun emit(value: Any?) {
        invoke(if (value == null) emptyArray() else arrayOf(value))
    }
}
