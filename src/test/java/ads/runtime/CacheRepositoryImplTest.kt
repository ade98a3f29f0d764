package ads.runtime

import ads.model.CacheSource
import ads.model.CacheSuccess
import app.network.HttpRequest
import app.network.HttpResponse
import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The file cache that asset caching rests on: fetch once, reuse unless forced, cache nothing on a failed answer. */
@RunWith(RobolectricTestRunner::class)
class CacheRepositoryImplTest {
    private val requested = mutableListOf<String>()

    private val client = object : HttpClient {
        override suspend fun a(request: HttpRequest, flag: Boolean): HttpResponse {
            requested += request.baseURL
            return if (request.baseURL.endsWith("missing.js")) {
                HttpResponse("not found", statusCode = 404)
            } else {
                HttpResponse("body of ${request.baseURL}".toByteArray(), protocol = "http/1.1")
            }
        }
    }

    @After
    fun clearContext() {
        AdFormatHelper.appContext = null
    }

    @Test
    fun anAssetIsFetchedOnceReusedUnlessForcedAndAFailedAnswerCachesNothing() = runBlocking {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication()
        val repository = CacheRepositoryImpl(Dispatchers.Unconfined, AdLoadHandler(), object : HttpClientProvider {
            override fun a(): HttpClient = client
        })
        val url = "https://cdn.example.test/webview/index.html?v=2"

        val first = repository.fetchFile(url, "webview", false) as CacheSuccess
        assertEquals(CacheSource.REMOTE, first.source)
        assertEquals("index.html", first.cachedFile.name)
        assertArrayEquals("body of $url".toByteArray(), first.cachedFile.file.readBytes())

        // Cached before: no second request, the local file is handed back.
        val again = repository.fetchFile(url, "webview", false) as CacheSuccess
        assertEquals(CacheSource.LOCAL, again.source)
        assertEquals(1, requested.size)
        // Forced: fetched again.
        assertEquals(CacheSource.REMOTE, (repository.fetchFile(url, "webview", true) as CacheSuccess).source)
        assertEquals(2, requested.size)

        val missing = "https://cdn.example.test/webview/missing.js"
        assertFalse(repository.fetchFile(missing, "webview", false) is CacheSuccess)
        assertFalse(repository.getCachedFile(missing, "webview") is CacheSuccess)
        assertTrue(repository.getCachedFile(url, "webview") is CacheSuccess)
    }
}
