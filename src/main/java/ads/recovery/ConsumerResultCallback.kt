package ads.recovery

import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * The consumer-result callback of the ads SDK's container (ServiceFactory index 24): works on the
 * session's state.
 */
class ConsumerResultCallback(
    val sessionRepository: SessionRepository,
)
