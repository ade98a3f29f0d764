package ads.recovery

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * The session's properties together with the SDK's (ServiceFactory3 case 24).
 */
class SessionPropertiesProvider(
    val sessionRepository: SessionRepository,
    val sdkPropertiesManager: SDKPropertiesManager,
)
