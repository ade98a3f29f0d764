package events

import com.unity3d.ads.core.log.Logger
import offerwall.OfferwallScopeHolder

/**
 * Handles the offerwall's events in the offerwall scope, logging through the SDK's logger.
 */
class OfferwallEventHandler(
    val scopeHolder: OfferwallScopeHolder,
    val logger: Logger,
)
