package ads.bridge

import ads.model.AdObject
import ads.model.CacheSuccess
import ads.model.OperationFailure
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import org.json.JSONArray
import org.json.JSONObject

/**
 * Caches the requested URL. On success returns the original URL when the session
 * flag is set, otherwise a `unity-ads-cache://` URL for the cached file; on failure
 * throws with the error name.
 */
class CacheUrlFunction(
    val sessionRepository: SessionRepository,
    val cacheFile: CacheFile,
    val downloader: AdObject,
) : ExposedFunction {

    override suspend fun invoke(params: Array<Any>): Any? {
        val request = params[0] as JSONObject
        val remoteUrl = request.getString("url")
        // Headers are the third parameter, not a field of the request, and may be absent.
        val headers = params.getOrNull(2) as JSONArray?
        val priority = request.optInt("priority", 0)

        // The session flag is read before the download, so a change to it while downloading does
        // not alter this call's result.
        val directCache = sessionRepository.getFeatureFlags().isDirectCacheUrlEnabled()

        val outcome = cacheFile(
            remoteUrl,
            downloader,
            headers,
            priority,
        )

        // Only two outcome types are handled, so when is exhaustive and every path either returns
        // a URL or throws.
        return when (outcome) {
            is CacheSuccess -> {
                // The file is cached either way; the flag only chooses which URL the caller is
                // given.
                if (directCache) {
                    remoteUrl
                } else {
                    "unity-ads-cache://unity.ads.cache/${outcome.cachedFile.name}"
                }
            }
            else -> throw IllegalStateException((outcome as OperationFailure).error.name.toString())
        }
    }
}
