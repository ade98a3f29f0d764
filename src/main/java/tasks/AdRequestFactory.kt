package tasks

import app.ads.support.AdRevenueSetup
import app.gateway.AdRevenueEventRequest
import kotlin.coroutines.Continuation

/**
 * Suspend blocks that take one value, picked by [kind]; the caller collects a flow with one. Kind 28
 * (the gateway initialization handler, over an [AdRevenueSetup]) sends each ad revenue event of the
 * setup's repository to the gateway through app.async.AdRequestFactory.
 */
class AdRequestFactory(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            28 -> app.async.AdRequestFactory(owner as AdRevenueSetup).processAdRevenue(value as AdRevenueEventRequest)
            else -> throw IllegalStateException("no suspend block of kind $kind")
        }
    }
}
