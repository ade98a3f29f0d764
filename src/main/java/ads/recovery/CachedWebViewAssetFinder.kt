package ads.recovery

import ads.model.CacheSuccess
import com.unity3d.ads.core.data.repository.CacheRepository
import java.io.File

/**
 * Finds the local copy of a web view asset in the SDK's file cache, without fetching it.
 */
class CachedWebViewAssetFinder(
    val cacheRepository: CacheRepository,
) {
    /** The cached file of the url in the folder, or null when it is not cached. */
    suspend fun localFile(url: String, directory: String): File? =
        when (val result = cacheRepository.getCachedFile(url, directory)) {
            is CacheSuccess -> result.cachedFile.file
            else -> null
        }
}
