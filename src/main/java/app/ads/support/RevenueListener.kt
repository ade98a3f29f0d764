package app.ads.support

import app.device.MediationBridge

/**
 * Receives the mediation SDK's impression revenue data and hands each one to the bridge.
 */
class RevenueListener(@JvmField val mediationBridge: MediationBridge) {
    fun onImpressionData(data: Any?) {
        mediationBridge.onAdRevenue(data)
    }
}
