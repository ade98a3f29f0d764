/*
 * Turns an ad load failure into a load-error operative event and sends it through the callback
 * handler. The failure's reason string selects the error type, and unmapped reasons send nothing.
 * The error data comes from the failure, the cached config holder and its asset cache tracker
 * snapshot, each where present. A failed send is logged instead of thrown, except cancellation.
 */
package app.ads.support

import com.google.protobuf.ByteString
import com.unity3d.ads.core.log.Logger
import ads.error.AdException
import ads.error.GatewayException
import ads.model.LoadFailure
import ads.recovery.CachedConfigHolder
import app.gateway.OperativeEventErrorData
import app.gateway.OperativeEventErrorType
import app.gateway.OperativeEventType
import app.gateway.AdFormat
import kotlinx.coroutines.CancellationException
import kotlin.time.DurationUnit

class OperativeLoadErrorReporter(
    val eventSender: SafeCallbackHandler,
    val logger: Logger,
) {
    internal suspend fun report(
        failure: LoadFailure,
        adType: ByteString,
        source: CachedConfigHolder?,
        isBanner: Boolean,
    ) {
        val throwable = failure.throwable
        // AdExceptions other than GatewayException are not reported
        if (throwable is AdException && throwable !is GatewayException) return

        // Example: reason "asset_cache" maps to DOWNLOAD_FAILED, while any reason outside these
        // lists takes the else branch and returns without sending.
        val errorType = when (failure.reason) {
            "timeout", "timeout_initialization" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT
            "no_webview_entry_point", "invalid_url", "webview_assets_cache", "asset_cache" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED
            "adviewer" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER
            "gateway" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_GATEWAY
            "invalid_admarkup" -> OperativeEventErrorType.OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP
            else -> return
        }

        try {
            val adObject = source?.cachedConfig
            // With no holder or cached config, the event carries an empty tracking token.
            val errorToken = adObject?.trackingToken ?: ByteString.EMPTY
            // With a throwable, its message is used, or empty if it has none; without one,
            // reasonDebug is tried, then message, then empty.
            val errorData = OperativeEventErrorData.newBuilder()
                .setErrorType(errorType)
                .setMessage(
                    if (throwable != null) throwable.message ?: ""
                    else failure.reasonDebug ?: failure.message ?: ""
                )
                .also { builder ->
                    failure.errorToken?.let { builder.setErrorToken(it) }
                    source?.let {
                        // Load time is the time elapsed since the holder's loadTimeMark, truncated
                        // to whole milliseconds, so 1234.7 ms becomes 1234.
                        builder.setLoadTimeMs(
                            it.loadTimeMark.elapsedNow().toDouble(DurationUnit.MILLISECONDS).toLong()
                        )
                    }
                    // Every snapshot field is optional; only the non-null ones are set, and the
                    // others keep their protobuf defaults.
                    adObject?.assetCacheTracker?.let { tracker ->
                        val snapshot = tracker.snapshot()
                        snapshot.cacheHit?.let { builder.setCacheHit(it) }
                        snapshot.cachedAssetSizeBytes?.let { builder.setCachedAssetSizeBytes(it.toLong()) }
                        snapshot.cachingTimeMs?.let { builder.setCachingTimeMs(it.toLong()) }
                        snapshot.mandatoryFilesRequested?.let { builder.setMandatoryFilesRequested(it.toInt()) }
                        snapshot.mandatoryFilesCached?.let { builder.setMandatoryFilesCached(it.toInt()) }
                    }
                }
                .build()

            // The ad format is set only for banners; other ads pass null.
            eventSender.send(
                OperativeEventType.OPERATIVE_EVENT_TYPE_LOAD_ERROR,
                adType,
                errorToken,
                errorData.toByteString(),
                adObject?.playerServerId,
                if (isBanner) AdFormat.AD_FORMAT_BANNER else null,
            )
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that the calling coroutine's cancellation is
            // not logged and swallowed.
            throw e
        } catch (e: Exception) {
            logger.f("Failed to send load_error operative event", e)
        }
    }
}
