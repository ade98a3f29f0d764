package ads.recovery

import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * The navigation-event factory of the ads SDK's container (ServiceFactory index 25): builds its
 * events from the session's state.
 */
class NavigationEventFactory(
    val sessionRepository: SessionRepository,
)
