package com.unity3d.ads.core.data.manager

/**
 * The offerwall as the SDK sees it when the app carries no offerwall module: never connected,
 * and it allows no placement that the ad's page asks about.
 */
class OfferwallManagerImpl : OfferwallManager {
    override fun isConnected(): Boolean = false

    /**
     * False for every placement name; the name is not looked at.
     */
    override fun lookup(placementName: String): Any = false
}
