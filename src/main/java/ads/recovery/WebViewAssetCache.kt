package ads.recovery

import ads.model.CacheSuccess
import ads.model.ConfigIterator
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** Caches web view assets through the cache repository and remembers the local files by key. */
class WebViewAssetCache(
    val cacheRepository: CacheRepository,
    val sessionRepository: SessionRepository,
) : CacheWebViewAssets {

    /**
     * Filled by both cache and isCached under cacheKey keys, so two urls with the same last path
     * segment and type share one entry and the later write wins.
     */
    val cachedFiles = ConcurrentHashMap<String, File>()

    /**
     * Returns the same map instance, so callers see entries added later.
     */
    override fun getCachedAssets(): ConcurrentHashMap<String, File> = cachedFiles

    /**
     * Only CacheSuccess results are stored; any other result is skipped without stopping the
     * remaining fetches, and force is passed straight to fetchFile.
     */
    override suspend fun cache(config: ConfigIterator, force: Boolean) {
        if (!sessionRepository.getNativeConfiguration().getCachedWebviewFilesConfiguration().isEnabled()) return
        if (config.entryPoint.isNotEmpty()) {
            when (val desc = cacheRepository.fetchFile(config.entryPoint, config.type, force)) {
                is CacheSuccess -> cachedFiles[cacheKey(config.entryPoint, config.type)] = desc.cachedFile.file
            }
        }
        for (url in (config.additionalFiles as List<String>)) {
            // Empty urls are skipped, so they never reach fetchFile or the map.
            if (url.isEmpty()) continue
            when (val desc = cacheRepository.fetchFile(url, config.type, force)) {
                is CacheSuccess -> cachedFiles[cacheKey(url, config.type)] = desc.cachedFile.file
            }
        }
    }

    /**
     * Returns false when the setting is off or the entry point is empty; otherwise true only if
     * every non-empty url has a local file.
     */
    override suspend fun isCached(config: ConfigIterator): Boolean {
        if (!sessionRepository.getNativeConfiguration().getCachedWebviewFilesConfiguration().isEnabled()) return false
        if (config.entryPoint.isEmpty()) return false
        val urls = buildList {
            add(config.entryPoint)
            for (url in (config.additionalFiles as List<String>)) if (url.isNotEmpty()) add(url)
        }
        // Stops at the first asset without a local file.
        for (url in urls) {
            val desc = cacheRepository.getCachedFile(url, config.type)
            val file = when (desc) {
                is CacheSuccess -> desc.cachedFile.file
                else -> null
            } ?: return false
            // Entries found before a missing file stay in the map even when the method then
            // returns false.
            cachedFiles[cacheKey(url, config.type)] = file
        }
        return true
    }

    companion object {
        /** Directory plus the last path segment of the url without its query. */
        fun cacheKey(url: String, directory: String): String {
            // For example "a/b/app.js?v=2" in directory "web" gives "web/app.js"; a url ending in
            // '/' gives "web/".
            val name = url.substringBefore('?').substringAfterLast('/')
            return "$directory/$name"
        }
    }
}
