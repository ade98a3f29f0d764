/*
 * Caches an ad's assets in two phases and reports the outcome as a diagnostic timing event.
 * Preload requests are cached concurrently and awaited. Only if none of them returns an
 * OperationFailure or throws are the remaining requests launched on the ad's scope without
 * waiting. The Boolean result tells the caller whether the preload phase succeeded.
 */
package ads.recovery

import ads.model.AdObject
import ads.model.OperationFailure
import app.analytics.JsonUtils
import app.gateway.CacheRequestProto
import base.FailureResult
import base.ResultExceptions
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.Collections
import java.util.concurrent.CancellationException
import timing.DoubleConverter
import timing.DurationConverter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CacheFileOwner(
    val cacheFile: CacheFile,
    val sendDiagnosticEvent: SendDiagnosticEvent,
) {
    suspend fun cacheAssets(adObject: AdObject, list: List<CacheRequestProto>): Boolean {
        val startMark = kotlin.time.TimeSource.Monotonic.markNow()
        // Requests flagged by E() are cached before returning; the rest are launched afterwards on the ad's scope.
        val immediate = ArrayList<CacheRequestProto>()
        val deferred = ArrayList<CacheRequestProto>()
        for (request in list) {
            if (request.getPreload()) {
                immediate.add(request)
            } else {
                deferred.add(request)
            }
        }
        val ad = adObject
        // A non-cancellation throwable is wrapped in FailureResult so it becomes a failure reason
        // instead of escaping. Cancellation is rethrown so it still propagates.
        val result: Any? = try {
            // Preload tasks get kind 4 and deferred ones kind 0. With no preload requests,
            // awaitAll returns an empty list, which counts as success.
            coroutineScope { immediate.map { async { CacheFileLoadTask(4, this@CacheFileOwner, it, adObject).run() } }.awaitAll() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
        val error = ResultExceptions.exceptionOrNull(result)
        // A null reason means success. Otherwise the reason is the first OperationFailure's error
        // name (later failures go unreported) or the exception's message, falling back to its
        // class name.
        val failureReason: String? = if (error == null) {
            val results = result as List<*>
            val failures = ArrayList<OperationFailure>()
            for (item in results) {
                if (item is OperationFailure) {
                    failures.add(item)
                }
            }
            val firstFailure = failures.firstOrNull()
            firstFailure?.error?.name
        } else {
            error.message ?: error.javaClass.simpleName
        }
        // Only the preload phase is timed.
        val elapsedTime = DoubleConverter.toDouble(DurationConverter.elapsedSince(startMark))
        if (failureReason == null) {
            JsonUtils.sendEvent(sendDiagnosticEvent, "native_asset_cache_success_time", elapsedTime, null, null, ad, null, null)
            val size = deferred.size
            for (index in 0 until size) {
                val request = deferred[index]
                // Deferred tasks are fire-and-forget: their outcome never changes the return
                // value, and none start when preloading failed.
                ad.adScope.launch { CacheFileLoadTask(0, this@CacheFileOwner, request, ad).run() }
            }
        } else {
            val map = Collections.singletonMap("reason_debug", failureReason)
            JsonUtils.sendEvent(sendDiagnosticEvent, "native_asset_cache_failure_time", elapsedTime, map, null, ad, null, null)
        }
        return failureReason == null
    }
}
