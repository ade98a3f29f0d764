package recovery

import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * Keeps the session that is persisted.
 */
class SessionPersistence(val sessionRepository: SessionRepository)
