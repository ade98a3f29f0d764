package recovery

import appcontext.AdLoadHandler
import com.unity3d.ads.core.log.Logger

/**
 * The recovery policy over the SDK's context handler, logging through the SDK's logger.
 */
class RecoveryPolicy(
    val callback: AdLoadHandler,
    val logger: Logger,
)
