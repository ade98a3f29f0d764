package tasks

import app.ads.support.AdRevenueSetup
import app.gateway.AdRevenueEventRequest
import kotlin.coroutines.Continuation

/**
 * Suspend blocks that take one value, picked by [kind]; the caller collects a flow with one. Kind 28
 * (the gateway initialization handler, over an [AdRevenueSetup]) sends each ad revenue event of the
 * setup's repository to the gateway through app.async.AdRequestFactory. Kind 10 (the banner web-view
 * player's attach work, launched by WebViewAttachListener over its AdPlayerHost and AdPlayerParams) is
 * shown by no caller and nothing builds a banner player, so its block is not written.
 */
class AdRequestFactory(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    /** The second object that the blocks over two capture (kind 10: the player's AdPlayerParams). */
    private var second: Any? = null

    constructor(owner: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(owner, completion, kind) {
        this.second = second
    }

    /**
     * Any kind other than 28, including 10, throws when invoked.
     */
    override suspend fun invoke(value: Any?) {
        when (kind) {
            // Each value gets a new app.async.AdRequestFactory. The value must be an
            // AdRevenueEventRequest, or the cast throws.
            28 -> app.async.AdRequestFactory(owner as AdRevenueSetup).processAdRevenue(value as AdRevenueEventRequest)
            else -> throw IllegalStateException("no suspend block of kind $kind")
        }
    }
}
