package app.device

import ads.model.AdRevenueData
import app.ads.support.AdRevenueHandler
import app.gateway.MediationProvider
import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes the mediation SDK's revenue data to the ad revenue handler, in the revenue scope, so
 * the mediation SDK's thread never waits on it.
 */
class MediationBridge(
    @JvmField val adRevenueHandler: AdRevenueHandler,
    @JvmField val scope: CoroutineScope,
    @JvmField val logger: Logger,
) {
    /**
     * Runs on the caller's thread and only starts a coroutine; the call returns before the handler
     * runs.
     */
    fun onAdRevenue(mediationProvider: MediationProvider, data: AdRevenueData) {
        scope.launch {
            try {
                adRevenueHandler.handle(mediationProvider, data)
            } catch (e: Exception) {
                // Any handler failure is logged and dropped here, so it never reaches the scope's
                // job or handler.
                logger.c("Failed to handle ad revenue data", e)
            }
        }
    }
}
