package app.ads.support

import ads.model.AdRevenueData
import app.device.MediationBridge
import app.gateway.MediationProvider

/**
 * Receives the mediation SDK's impression revenue data and hands each one to the bridge.
 */
class RevenueListener(@JvmField val mediationBridge: MediationBridge) {
    /**
     * Each impression is passed on as it arrives, with the provider that reported it.
     */
    fun onImpressionData(mediationProvider: MediationProvider, data: AdRevenueData) {
        mediationBridge.onAdRevenue(mediationProvider, data)
    }
}
