/*
 * Runs one cache download for an ad request through the owner's cacheFile function, using the
 * request's url, priority and preload flag. Task kind 0 ignores its failures and yields Unit,
 * while other kinds propagate both result and errors.
 */
package ads.recovery

import ads.model.AdObject
import java.util.concurrent.CancellationException
import app.gateway.CacheRequestProto

internal class CacheFileLoadTask(
    private val taskKind: Int,
    private val cacheOwner: CacheFileOwner,
    private val request: CacheRequestProto,
    private val adRequest: AdObject,
) {

    suspend fun run() =
        if (taskKind == 0) {
            // Download failures other than cancellation are ignored here.
            try {
                download()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops when other errors are
                // ignored.
                throw e
            } catch (e: Throwable) {
            }
            Unit
        } else download()

    private suspend fun download() = (cacheOwner.cacheFile)(request.url, adRequest, null, request.priority, preload = request.preload)
}
