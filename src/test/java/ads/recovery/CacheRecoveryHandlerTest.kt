package ads.recovery

import ads.model.AdObject
import ads.model.AssetStatusCode
import ads.model.CacheSource
import ads.model.CacheSuccess
import ads.model.CacheResult
import ads.model.CachedFile
import ads.model.OperationFailure
import app.gateway.DiagnosticAdType
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** An ad's asset is cached in the ads cache itself; a fetch that outlasts its timeout fails. */
class CacheRecoveryHandlerTest {
    private val folders = ArrayList<String>()
    private val cached = CacheSuccess(CachedFile("https://cdn.test/a.mp4", "a.mp4", File("a.mp4"), "mp4", 42L, "h2", 0), CacheSource.REMOTE)
    private val unused = Proxy.newProxyInstance(SendDiagnosticEvent::class.java.classLoader, arrayOf(SendDiagnosticEvent::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as SendDiagnosticEvent
    private val ad = AdObject(CoroutineScope(kotlin.coroutines.EmptyCoroutineContext), ByteString.EMPTY, "video", ByteString.EMPTY,
        loadOptions = UnityAdsLoadOptions(), isHeaderBidding = false, adType = DiagnosticAdType.values()[0])

    private fun handler(hang: Boolean) = CacheRecoveryHandler(object : CacheRepository {
        override suspend fun fetchFile(url: String, directory: String, force: Boolean): CacheResult {
            folders.add(directory)
            if (hang) awaitCancellation()
            return cached
        }

        override suspend fun getCachedFile(url: String, directory: String): CacheResult = throw UnsupportedOperationException()
    }, unused)

    @Test
    fun theAssetIsFetchedIntoTheAdsCacheAndItsLengthTold() {
        val lengths = ArrayList<Long>()
        val result = runBlocking { handler(false)("https://cdn.test/a.mp4", ad, null, 0, onProgress = { lengths.add(it) }) }

        assertSame(cached, result)
        assertEquals(listOf(""), folders)
        assertEquals(listOf(42L), lengths)
    }

    @Test
    fun aFetchThatOutlastsItsTimeoutFailsAsARemoteNetworkError() {
        val result = runBlocking { handler(true)("https://cdn.test/a.mp4", ad, null, 0, timeoutMs = 50) } as OperationFailure

        assertEquals(AssetStatusCode.NETWORK_ERROR, result.error)
        assertEquals(CacheSource.REMOTE, result.source)
    }
}
