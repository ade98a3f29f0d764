package ads.recovery

import ads.model.ProtocolType
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.ShouldAllowInitialization

/**
 * Whether an initialization may start now: not while one is running or once one has succeeded;
 * before the first one and after a failed one it may.
 */
class SessionUseCase(
    @JvmField val sessionRepository: SessionRepository,
) : ShouldAllowInitialization {
    /**
     * Every other state, including not started and failed, allows a new attempt.
     */
    operator fun invoke(): Boolean = when (sessionRepository.initializationState) {
        ProtocolType.INITIALIZING, ProtocolType.INITIALIZED -> false
        else -> true
    }
}
