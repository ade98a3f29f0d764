package app.ads.support

import app.ads.wrapper.AdLoadWrapper
import app.device.MediationBridge
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.log.Logger

/**
 * Collects impression-level ad revenue from the mediation SDK while the feature flag allows it.
 * started is true while an observer is registered; collectorHandle is the handle the
 * communicator gave for it.
 */
class RevenueCollector(
    @JvmField val nativeConfiguration: SessionRepository,
    @JvmField val logger: Logger,
    @JvmField val communicator: AdLoadWrapper,
    @JvmField val mediationBridge: MediationBridge,
    @JvmField val loggerHolder: LoggerHolder,
) {
    @JvmField
    @Volatile
    var started = false

    @JvmField
    @Volatile
    var collectorHandle: Any? = null

    /**
     * Drops the registered observer; a later start registers a new one.
     */
    @Synchronized
    fun stop() {
        // Both fields are volatile and the handle is cleared before the flag. A reader that sees
        // started as false then also sees the handle cleared.
        collectorHandle = null
        started = false
        logger.c("ILRD observer stopped", null)
    }
}
