package fb

import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.domain.ISDKDispatchers

/**
 * The SDK's context handler with the dispatchers and the session it runs on.
 */
class ContextHolder(
    val callback: AdLoadHandler,
    val dispatchers: ISDKDispatchers,
    val sessionRepository: SessionRepository,
)
