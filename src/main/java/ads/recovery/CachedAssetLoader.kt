package ads.recovery

import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import java.io.File
import java.io.FileInputStream

/**
 * Serves an ad's web view the assets that the SDK has cached: a request whose file is cached
 * (by the web view asset cache) is answered from that file instead of the network.
 */
class CachedAssetLoader(
    val cacheRepository: CacheRepository,
    val sessionRepository: SessionRepository,
    val context: AdLoadHandler,
    val cacheWebViewAssets: CacheWebViewAssets,
    val webViewAssetCache: CachedWebViewAssetFinder,
) {
    /** The cached file of [url] as the web view's response; null when it is not cached. */
    fun a(url: String): WebResourceResponse? {
        val file = cachedFile(url) ?: return null
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            ?: "application/octet-stream"
        return WebResourceResponse(mimeType, null, FileInputStream(file))
    }

    /** The cache keys are the cache folder and the url's file name (without its query). */
    private fun cachedFile(url: String): File? {
        val name = url.substringBefore('?').substringAfterLast('/')
        if (name.isEmpty()) return null
        val file = cacheWebViewAssets.getCachedAssets().entries.firstOrNull { it.key.substringAfterLast('/') == name }?.value
        return file?.takeIf { it.isFile }
    }
}
