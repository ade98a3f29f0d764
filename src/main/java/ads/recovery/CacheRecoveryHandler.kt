package ads.recovery

import ads.model.AdObject
import ads.model.AssetStatusCode
import ads.model.CacheSource
import ads.model.CacheSuccess
import ads.model.CacheResult
import ads.model.OperationFailure
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray

/**
 * The CacheFile use case: caches an ad's asset through the cache repository, in the ads cache
 * itself (the page reads a cached asset as unity-ads-cache://unity.ads.cache/ and its file name,
 * with no sub folder). A file cached before is used as it is.
 */
class CacheRecoveryHandler(
    @JvmField val cacheRepository: CacheRepository,
    @JvmField val sendDiagnosticEvent: SendDiagnosticEvent,
) : CacheFile {

    override suspend fun invoke(
        url: String,
        adObject: AdObject,
        headers: JSONArray?,
        priority: Int,
        timeoutMs: Int,
        preload: Boolean,
        onProgress: (suspend (Long) -> Unit)?,
    ): CacheResult {
        // A fetch that outlasts a given timeout fails as a network error of the remote side.
        val result = if (timeoutMs > 0) {
            withTimeoutOrNull(timeoutMs.toLong()) { cacheRepository.fetchFile(url, "", false) }
                ?: OperationFailure(AssetStatusCode.NETWORK_ERROR, CacheSource.REMOTE, null)
        } else {
            cacheRepository.fetchFile(url, "", false)
        }
        // The repository tells no progress while it fetches: the length is told once it is known.
        if (result is CacheSuccess) onProgress?.invoke(result.cachedFile.contentLength)
        return result
    }
}
