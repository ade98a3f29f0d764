package ads.runtime

import ads.model.AssetStatusCode
import ads.model.CacheSource
import ads.model.CacheSuccess
import ads.model.CacheResult
import ads.model.CachedFile
import ads.model.OperationFailure
import app.network.HttpRequest
import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.HttpClientProvider
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The SDK's file cache in the app's files folder: the ads cache ("UnityAdsCache") and the web
 * view cache ("webview_cache"), each folder made on first use. A cached asset is kept under the
 * last path segment of its url, without the query, in a sub folder of the ads cache. (The success
 * of a cache call is CacheSuccess, its failure OperationFailure.)
 */
class CacheRepositoryImpl(
    val ioDispatcher: CoroutineDispatcher,
    val adLoadHandler: AdLoadHandler,
    val httpClientProvider: HttpClientProvider,
) : CacheRepository {

    val cacheDirectory: Any? by lazy(ServiceCacheSupplier(this, 0))

    val webViewCacheDirectory: Any? by lazy(ServiceCacheSupplier(this, 1))

    /** The named folder in the app's files folder, made when it is missing. */
    fun getFilesDirectory(name: String): File {
        val context = AdFormatHelper.getContext() ?: throw IllegalStateException("No application context")
        val directory = File(context.filesDir, name)
        directory.mkdirs()
        return directory
    }

    /** The sub folder of the ads cache that assets of one kind go to, made when it is missing. */
    suspend fun createCache(directory: String): File = withContext(ioDispatcher) {
        val folder = File(cacheDirectory as File, directory)
        folder.mkdirs()
        folder
    }

    /**
     * Fetches the url into the folder. A file cached before is used as it is unless force is
     * set; otherwise the body of the answer is written to the file. An answer outside 2xx or a
     * failed request caches nothing.
     */
    override suspend fun fetchFile(url: String, directory: String, force: Boolean): CacheResult {
        val file = File(createCache(directory), fileName(url))
        if (!force && file.exists()) {
            return CacheSuccess(cachedFile(url, file, ""), CacheSource.LOCAL)
        }
        return withContext(ioDispatcher) {
            try {
                val response = httpClientProvider.a().a(HttpRequest(baseURL = url, headers = emptyMap()), false)
                if (response.statusCode !in 200..299) {
                    OperationFailure(AssetStatusCode.NETWORK_ERROR, CacheSource.REMOTE, null)
                } else {
                    val body = response.body
                    file.writeBytes(if (body is ByteArray) body else body.toString().toByteArray(Charsets.ISO_8859_1))
                    CacheSuccess(cachedFile(url, file, response.protocol), CacheSource.REMOTE)
                }
            } catch (e: Exception) {
                file.delete()
                OperationFailure(AssetStatusCode.NETWORK_ERROR, CacheSource.REMOTE, e)
            }
        }
    }

    /** What is cached for the url in the folder, without fetching it. */
    override suspend fun getCachedFile(url: String, directory: String): CacheResult {
        val file = File(createCache(directory), fileName(url))
        return if (file.exists()) {
            CacheSuccess(cachedFile(url, file, ""), CacheSource.LOCAL)
        } else {
            OperationFailure(AssetStatusCode.FILE_NOT_FOUND, CacheSource.LOCAL, null)
        }
    }

    private fun fileName(url: String): String = url.substringBefore('?').substringAfterLast('/')

    private fun cachedFile(url: String, file: File, protocol: String): CachedFile =
        CachedFile(url, file.name, file, file.extension, file.length(), protocol, 0)
}
