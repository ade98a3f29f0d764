package ads.recovery

import ads.model.DeferredTask
import android.util.Base64
import app.gateway.ClientInfo
import com.unity3d.ads.core.data.datasource.AdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetClientInfo

/**
 * The sources of the client info that the SDK's requests carry: the session (test mode, session
 * token), the mediation network, open measurement, the offerwall, Firebase's presence and the
 * ad-quality SDK's version.
 */
class GetClientInfoImpl(
    val sessionRepository: SessionRepository,
    val mediationRepository: MediationRepository,
    val omidManager: OmidManager,
    val offerwallManager: OfferwallManager,
    val fIdExistenceDataSource: FIdExistenceDataSource,
    val adQualityVersionDataSource: AdQualityVersionDataSource,
) : GetClientInfo {
    /** The client info of a request, built from these sources by DeferredTask's client info block. */
    override suspend fun a(): ClientInfo = DeferredTask(this, 12).invoke() as ClientInfo

    /** Whether the game asked for test ads. */
    fun testModeSource(): Boolean = sessionRepository.isTestModeEnabled

    /**
     * The session token as Base64 text on one line, as request headers carry it; null before the
     * gateway sends one.
     */
    fun tokenSource(): String? {
        val token = sessionRepository.getSessionToken()
        if (token.isEmpty) return null
        return Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)
    }
}
