package com.unity3d.ads.core.data.repository

import app.gateway.MediationProvider

/**
 * The mediation that the SDK runs under when a request names none: the game names its mediation
 * only with a request's mediation info, so the repository knows of none.
 */
class MediationRepositoryImpl : MediationRepository {
    /**
     * Gives UNSPECIFIED on every call; nothing here changes it.
     */
    override val mediationProvider: () -> MediationProvider = { MediationProvider.MEDIATION_PROVIDER_UNSPECIFIED }
}
