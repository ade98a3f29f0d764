package ads.bridge

import ads.model.AdObject
import ads.model.CacheSource
import ads.model.CacheSuccess
import ads.model.CacheResult
import ads.model.CachedFile
import app.gateway.DiagnosticAdType
import app.gateway.FeatureFlags
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page's cacheUrl call: the asset is cached for the ad and the page gets the cache url. */
@RunWith(RobolectricTestRunner::class)
class CacheUrlFunctionTest {
    private val ad = AdObject(MainScope(), ByteString.copyFromUtf8("opportunity-1"), "rewardedVideo", ByteString.EMPTY,
        loadOptions = UnityAdsLoadOptions(), isHeaderBidding = false, adType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN)

    // The session's feature flags as the gateway sent them: direct cache urls are off by default.
    private val session = Proxy.newProxyInstance(SessionRepository::class.java.classLoader, arrayOf(SessionRepository::class.java)) { _, method, _ ->
        if (method.name == "getFeatureFlags") FeatureFlags.getDefaultInstance() else throw UnsupportedOperationException(method.name)
    } as SessionRepository

    @Test
    fun cachedAssetIsGivenToThePageUnderTheCacheScheme() {
        val calls = ArrayList<List<Any?>>()
        val cacheFile = object : CacheFile {
            override suspend fun invoke(url: String, adObject: AdObject, headers: JSONArray?, priority: Int, timeoutMs: Int,
                                        preload: Boolean, onProgress: (suspend (Long) -> Unit)?): CacheResult {
                calls.add(listOf(url, adObject, headers?.length(), priority))
                val cached = CachedFile(url, "video-1.mp4", File("video-1.mp4"), "mp4", 10L, "https", priority)
                return CacheSuccess(cached, CacheSource.REMOTE)
            }
        }
        val request = JSONObject("""{"url": "https://cdn.example.test/video-1.mp4?x=1", "priority": 3}""")
        val answer = runBlocking { CacheUrlFunction(session, cacheFile, ad)(arrayOf(request, "unused", JSONArray("[[\"a\",\"b\"]]"))) }

        assertEquals("unity-ads-cache://unity.ads.cache/video-1.mp4", answer)
        assertEquals(listOf(listOf<Any?>("https://cdn.example.test/video-1.mp4?x=1", ad, 1, 3)), calls)
    }
}
