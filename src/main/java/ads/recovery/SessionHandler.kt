package ads.recovery

import ads.model.ProtocolType
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState

/**
 * Reads where the SDK's initialization stands from the session. The factory builds it under three
 * role numbers (1, 2 and 3, kept in sdkInitializeTimestamp); each reads the same session state.
 */
class SessionHandler(
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val sdkInitializeTimestamp: Int,
) : GetInitializationState {
    /**
     * The state is read from the session on every call and never cached, so it is always the
     * current one.
     */
    override fun invoke(): ProtocolType = sessionRepository.initializationState
}
