package ads.runtime

import com.unity3d.ads.core.log.Logger
import kotlinx.coroutines.CoroutineDispatcher
import recovery.RecoveryPolicy

/**
 * What an ad player's closing work is handed: the recovery policy it follows, the default
 * dispatcher it runs on and the SDK log. The ad player factory (ads.recovery.AdPlayerDependencies)
 * and the ad player's lifecycle handler (com.unity3d.ads.adplayer.AdPlayerLifecycleDependencies) take it.
 */
class CloseCallback(
    val recoveryPolicy: RecoveryPolicy,
    val defaultDispatcher: CoroutineDispatcher,
    val logger: Logger,
)
