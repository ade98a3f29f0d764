package ads.recovery

import ads.model.AdObject
import ads.model.CacheSource
import ads.model.CacheSuccess
import ads.model.CacheResult
import ads.model.CachedFile
import app.gateway.CacheRequestProto
import app.gateway.DiagnosticAdType
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Caching an ad's assets: preload assets before the load answers, the others afterwards on the ad's scope. */
@RunWith(RobolectricTestRunner::class)
class CacheFileOwnerTest {
    private val ad = AdObject(CoroutineScope(Dispatchers.Unconfined), ByteString.copyFromUtf8("opportunity-1"), "rewardedVideo",
        ByteString.EMPTY, loadOptions = UnityAdsLoadOptions(), isHeaderBidding = false, adType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN)
    private val diagnostics = ArrayList<List<Any?>>()
    private val sendDiagnosticEvent = Proxy.newProxyInstance(SendDiagnosticEvent::class.java.classLoader, arrayOf(SendDiagnosticEvent::class.java)) { _, method, args ->
        if (method.name == "a") diagnostics.add(listOf(args[0], args[2])) else throw UnsupportedOperationException(method.name)
        null
    } as SendDiagnosticEvent
    private val downloads = ArrayList<String>()

    private fun request(url: String, preload: Boolean): CacheRequestProto {
        val builder = CacheRequestProto.newBuilder()
        builder.i()
        CacheRequestProto.setUrl(builder.d as CacheRequestProto, url)
        CacheRequestProto.setPreload(builder.d as CacheRequestProto, preload)
        return builder.g() as CacheRequestProto
    }

    private fun owner(failWith: IOException?) = CacheFileOwner(object : CacheFile {
        override suspend fun invoke(url: String, adObject: AdObject, headers: JSONArray?, priority: Int, timeoutMs: Int,
                                    preload: Boolean, onProgress: (suspend (Long) -> Unit)?): CacheResult {
            downloads.add(url)
            if (failWith != null) throw failWith
            return CacheSuccess(CachedFile(url, url, File(url), "js", 1L, "https", priority), CacheSource.REMOTE)
        }
    }, sendDiagnosticEvent)

    @Test
    fun preloadAssetsAreCachedFirstAndTheOthersAfterwards() {
        val cached = runBlocking { owner(null).cacheAssets(ad, listOf(request("later.js", false), request("first.js", true))) }

        assertTrue(cached)
        assertEquals(listOf("first.js", "later.js"), downloads)
        assertEquals(listOf(listOf<Any?>("native_asset_cache_success_time", null)), diagnostics)
    }

    @Test
    fun aFailedPreloadFailsTheLoadWithItsMessageAndStartsNoOtherDownload() {
        val cached = runBlocking { owner(IOException("disk full")).cacheAssets(ad, listOf(request("later.js", false), request("first.js", true))) }

        assertFalse(cached)
        assertEquals(listOf("first.js"), downloads)
        assertEquals(listOf(listOf<Any?>("native_asset_cache_failure_time", mapOf("reason_debug" to "disk full"))), diagnostics)
    }
}
