package ads.bridge

import events.DownloadEvent
import ads.model.AdObject
import ads.model.CacheSource
import ads.model.CacheSuccess
import ads.model.OperationFailure
import com.unity3d.ads.core.domain.CacheFile
import java.util.Locale
import kotlinx.coroutines.flow.channelFlow
import org.json.JSONArray

/**
 * Caches [source] and ends the stream with one final [DownloadEvent] for [id]:
 * progress 100 on success (0 bytes transferred when the file came from the local
 * cache), or the error name on failure. In both cases the last field carries the
 * lower-cased source name.
 */
fun CacheDownloadProducer(
    cacheFile: CacheFile,
    source: String,
    context: AdObject,
    headers: JSONArray?,
    priority: Int,
    timeoutMs: Int,
    id: String,
) = channelFlow<DownloadEvent> {
    // Progress events carry only the length, with progress 0 and the completed flag false, so they
    // never look like the final event.
    val outcome = cacheFile(
        source,
        context,
        headers,
        priority,
        timeoutMs,
        onProgress = { len ->
            send(DownloadEvent(id, 0, 0L, len, false, null, null))
        },
    )

    when (outcome) {
        is CacheSuccess -> {
            val size = outcome.cachedFile.contentLength
            val origin = outcome.source
            val originName = origin.name.lowercase(Locale.ROOT)
            // A file served from the local cache reports 0 bytes transferred even though its full
            // size is given.
            val transferred = if (origin == CacheSource.LOCAL) 0L else size
            send(DownloadEvent(id, 100, transferred, size, true, null, originName))
        }
        is OperationFailure -> {
            val originName = outcome.source.name.lowercase(Locale.ROOT)
            // On failure progress and size are null and the error name takes their place, but the
            // event is still marked completed.
            send(DownloadEvent(id, null, 0L, null, true, outcome.error.name, originName))
        }
    }
}
