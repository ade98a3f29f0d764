package ads.bridge

import ads.model.AdObject
import app.gateway.DiagnosticAdType
import app.gateway.DiagnosticEventType
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.core.domain.OpenUrlWithFlags
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page's calls as the bridge functions of an ad hand them to the SDK's use cases. */
@RunWith(RobolectricTestRunner::class)
class ParameterizedProviderTest {
    private val ad = AdObject(MainScope(), ByteString.copyFromUtf8("opportunity-1"), "rewardedVideo", ByteString.EMPTY,
        loadOptions = UnityAdsLoadOptions(), isHeaderBidding = false, adType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN)

    @Test
    fun pageDiagnosticEventIsSentForItsAdWithItsTags() {
        val sent = ArrayList<List<Any?>>()
        val sendDiagnosticEvent = object : SendDiagnosticEvent {
            override fun a(event: String, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, timestamp: ByteString?, mediationInfo: MediationInfo?) {
                sent.add(listOf(event, tags, adObject))
            }

            override fun b(eventType: DiagnosticEventType, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, errorCode: Int?, timestamp: ByteString?, mediationInfo: MediationInfo?) {
                // Events named by the page must go through a, so reaching b fails the test.
                throw AssertionError("the page names its events")
            }
        }
        // With 11 the provider sends diagnostics. The arguments are the event name, then a tags
        // object.
        runBlocking { ParameterizedProvider(11, sendDiagnosticEvent, ad)(arrayOf("video_stalled", JSONObject("""{"position": 12}"""))) }

        // Tag values are turned into strings, so the number 12 arrives as "12".
        assertEquals(listOf(listOf<Any?>("video_stalled", mapOf("position" to "12"), ad)), sent)
    }

    @Test
    fun urlIsOpenedWithTheIntentFlagsThePageLists() {
        val opened = ArrayList<List<Any?>>()
        val openUrl = object : OpenUrlWithFlags {
            override suspend fun a(adObject: AdObject, url: String, launchFlags: List<Any?>): Any? {
                opened.add(listOf(adObject, url, launchFlags))
                return true
            }
        }
        // With 7 the provider opens urls. The arguments are the url, then an optional JSON array
        // of launch flags.
        val function = ParameterizedProvider(7, openUrl, ad)
        runBlocking {
            function(arrayOf("https://example.test/offer", JSONArray("[268435456, 32768]")))
            // Without a flag list the url is opened with none.
            function(arrayOf("market://details?id=x"))
        }

        // Flags pass on as the ints the page sent, in order. A missing array gives an empty list,
        // not null.
        assertEquals(listOf(
            listOf<Any?>(ad, "https://example.test/offer", listOf(268435456, 32768)),
            listOf<Any?>(ad, "market://details?id=x", emptyList<Int>()),
        ), opened)
    }
}
