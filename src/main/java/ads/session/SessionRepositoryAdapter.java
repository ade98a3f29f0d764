package ads.session;

import com.unity3d.ads.core.data.repository.SessionRepository;

/**
 * Holds the session repository for the services built over it. No caller reads a member of it yet.
 */
public final class SessionRepositoryAdapter {

    public final SessionRepository sessionRepository;

    public SessionRepositoryAdapter(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }
}
