/*
 * Returns the game id held by the session repository, reading it again on each call instead of
 * caching it.
 */
package ads.recovery;

import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.GetGameId;

public final class GameIdProvider implements GetGameId {

    public final SessionRepository sessionRepository;

    public GameIdProvider(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public final String invoke() {
        return sessionRepository.getGameId();
    }
}
