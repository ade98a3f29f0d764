package com.unity3d.ads.core.data.repository

import app.gateway.MediationProvider

/**
 * The mediation network that the game runs the SDK under, read when asked.
 */
interface MediationRepository {
    /**
     * A function, so each read gets the provider at that moment.
     */
    val mediationProvider: () -> MediationProvider
}
