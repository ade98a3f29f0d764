package ads.recovery

import com.unity3d.ads.core.domain.GetGameId
import com.unity3d.ads.core.domain.SetGameId

/**
 * Holds the two game id use cases (ServiceFactory index 26): reading the game id the SDK was
 * initialized with and keeping a new one.
 */
class GameIdManager(
    val getGameId: GetGameId,
    val setGameId: SetGameId,
)
