package com.unity3d.ads

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import ads.model.RevenueAdFormat
import ads.model.AdRevenueData
import ads.model.ProtocolType
import ads.recovery.ShowHandler
import app.ads.banner.BannerAttachListener
import app.di.ServiceKey
import app.di.ServiceLocator
import app.device.MediationBridge
import app.gateway.Capability
import app.gateway.ClientInfo
import app.gateway.MediationProvider
import app.gateway.StaticDeviceInfo
import app.gateway.TransactionEventRequest
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import app.gateway.HeaderBiddingToken
import com.google.protobuf.CodedInputStream
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.adplayer.RequestSender
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import gatewayserver.GatewayServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The facade's jobs against the stand-in gateway, which the GatewayUrl setting points at. */
@RunWith(RobolectricTestRunner::class)
class UnityAdsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    private val initListener = object : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            events += "initialized"
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            events += "init failed $error: $message"
        }
    }
    private val loadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            events += "loaded $placementId"
        }

        override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
            events += "load failed $placementId $error: $message"
        }
    }
    private val showListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
            events += "show failed $placementId $error: $message"
        }

        override fun onUnityAdsShowStart(placementId: String) {
            events += "started $placementId"
        }

        override fun onUnityAdsShowClick(placementId: String) {
            events += "clicked $placementId"
        }

        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
            events += "completed $placementId $state"
        }
    }

    @Before
    fun pointAFreshSdkAtTheStandInGateway() {
        ServiceLocator.instance.services.clear()
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("GatewayUrl", gateway.url()) }
    }

    /** Runs the main looper until [done] (the gateway answers on another thread). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun awaitEvents(count: Int) {
        idleUntil { events.size >= count }
        assertTrue("events so far: $events", events.size >= count)
    }

    private fun initialize() {
        UnityAds.initialize(context, "1234567", initListener)
        awaitEvents(events.size + 1)
    }

    /** The web view of the ad that loads under [objectId], once its markup is in. */
    private fun adWebView(objectId: String): WebView {
        val repository = ServiceLocator.instance.get<AdRepository>(ServiceKey(AdRepository::class))
        idleUntil { repository.getAd(ByteString.copyFromUtf8(objectId))?.adPlayer != null }
        return repository.getAd(ByteString.copyFromUtf8(objectId))!!.adPlayer!!.e().getWebView()
    }

    /** What the ad's page does: a call through its bridge. */
    private fun page(webView: WebView) = shadowOf(webView).getJavascriptInterface("webviewbridge") as RequestSender

    private fun page(objectId: String) = page(adWebView(objectId))

    private fun RequestSender.calls(location: String, parameters: String = "[]") =
        handleInvocation("[\"com.unity3d.services.ads.api.AdViewer.$location\", $parameters, \"\"]")

    /** The bytes of field [number] of a message's bytes (empty when it has none). */
    private fun field(message: ByteString, number: Int): ByteString {
        val fields = message.newCodedInput()
        while (true) {
            val tag = fields.readTag()
            if (tag == 0) return ByteString.EMPTY
            if (tag ushr 3 == number) return fields.readBytes()
            fields.skipField(tag)
        }
    }

    private fun load(placementId: String, objectId: String) {
        UnityAds.load(placementId, UnityAdsLoadOptions().apply { this.objectId = objectId }, loadListener)
    }

    @Test
    fun initializationReachesTheGatewayAndCompletes() {
        val before = gateway.requests().size
        gateway.triggerInitializationCompleted(true)
        try {
            UnityAds.initialize(context, "1234567", true, initListener)
            awaitEvents(1)
            // The gateway asked to hear when the initialization completed.
            idleUntil { gateway.requests().drop(before).any { it.payload.hasInitializationCompletedEventRequest() } }
        } finally {
            gateway.triggerInitializationCompleted(false)
        }
        assertTrue(gateway.requests().drop(before).any { it.payload.hasInitializationCompletedEventRequest() })
        assertEquals("initialized", events.single())
        assertTrue(UnityAds.isInitialized())
        val request = gateway.requests().drop(before).single { it.payload.hasInitializationRequest() }
        // The game's test mode goes with the request's client info (field 1).
        val fields = CodedInputStream.newInstance(request.payload.initializationRequest.toByteArray())
        var clientInfo: ClientInfo? = null
        while (true) {
            val tag = fields.readTag()
            if (tag == 0) break
            if (tag == 10) clientInfo = ClientInfo.getDefaultInstance().parserForType.parseFrom(fields.readBytes()) else fields.skipField(tag)
        }
        assertTrue(clientInfo!!.testMode)
        // The quick capabilities (field 22) hold the Android ones (field 1), whose list (field 1) is packed: what the
        // class path holds, once each.
        val packed = field(field(field(request.payload.initializationRequest.toByteString(), 22), 1), 1).newCodedInput()
        val capabilities = generateSequence { if (packed.isAtEnd) null else Capability.forNumber(packed.readEnum()) }.toList()
        assertTrue(capabilities.toString(), Capability.CAPABILITY_OKHTTP3 in capabilities && capabilities.distinct() == capabilities)
    }

    @Test
    fun nullContextFailsTheInitializationWithItsMessage() {
        UnityAds.initialize(null, "1234567", initListener)
        awaitEvents(1)
        assertEquals("init failed INVALID_ARGUMENT: Unity Ads SDK initialization failed: Application context is not set.", events.single())
    }

    @Test
    fun versionIsTheSdksVersion() {
        assertEquals("4.22.0", UnityAds.getVersion())
    }

    @Test
    fun gatewayErrorFailsTheInitialization() {
        gateway.refuseInitialization("game id unknown")
        try {
            initialize()
        } finally {
            gateway.refuseInitialization(null)
        }
        assertEquals("init failed INTERNAL_ERROR: Unity Ads SDK initialization failed for game id 1234567 due to an unexpected error.", events.single())
        assertEquals(ProtocolType.FAILED, ServiceLocator.instance.get<GetInitializationState>(ServiceKey(GetInitializationState::class))())
        // Without the gateway's session there is no token and no load.
        UnityAds.getToken { events += "token $it" }
        load("rewardedVideo", "opportunity-0")
        awaitEvents(3)
        assertEquals(setOf("token null", "load failed rewardedVideo INITIALIZE_FAILED: Unity Ads SDK is not initialized"), events.drop(1).toSet())
    }

    @Test
    fun tokenCarriesTheSessionTokenOfTheGateway() {
        initialize()
        UnityAds.getToken { events += it }
        awaitEvents(2)
        // The token is the token request that the builder makes: the gateway's session token is its auid.
        val token = HeaderBiddingToken.getDefaultInstance().parserForType.parseFrom(Base64.decode(events[1], Base64.NO_WRAP))
        assertTrue(token.auid.size() > 0)
        assertTrue(!token.isInit() && !token.isLimited())
        // Later requests carry the same session token.
        load("noAdsHere", "token-check")
        awaitEvents(3)
        assertEquals(token.auid, gateway.requests().last().sharedData.sessionToken)
    }

    @Test
    fun aPurchaseTransactionGoesToTheGatewayOnceInitialized() {
        initialize()
        // What the store's purchase handling reports; the initialization started the transactions' collection.
        ServiceLocator.instance.get<TransactionEventRepository>(ServiceKey(TransactionEventRepository::class))
            .a(TransactionEventRequest.getDefaultInstance())
        idleUntil { gateway.requests().any { it.payload.hasTransactionEventRequest() } }
        assertTrue(gateway.requests().any { it.payload.hasTransactionEventRequest() })
    }

    @Test
    fun aMediationRevenueGoesToTheGatewayAsAnAdRevenueRequest() {
        // The gateway's configuration turns the ad revenue (ILRD) collection on.
        initialize()
        ServiceLocator.instance.get<MediationBridge>(ServiceKey(MediationBridge::class))
            .onAdRevenue(MediationProvider.MEDIATION_PROVIDER_LEVELPLAY, AdRevenueData(0.5, "US", "network", "unit", null, RevenueAdFormat.REWARDED))
        idleUntil { gateway.requests().any { it.payload.hasAdRevenueEventRequest() } }
        assertTrue(gateway.requests().any { it.payload.hasAdRevenueEventRequest() })
    }

    @Test
    fun loadedAdIsLoadedAndNoFillFails() {
        ShadowBuild.setModel("Lander X1")
        initialize()
        load("rewardedVideo", "opportunity-1")
        page("opportunity-1").calls("loadComplete")
        awaitEvents(2)
        assertEquals("loaded rewardedVideo", events[1])

        load("banner", "opportunity-2")
        awaitEvents(3)
        assertEquals("load failed banner NO_FILL: No fill for placement banner", events[2])
        // The ad viewer request carries the device's static info (field 2).
        val viewer = gateway.requests().last { it.payload.hasAdViewerRequest() }.payload.adViewerRequest
        val device = StaticDeviceInfo.getDefaultInstance().parserForType.parseFrom(field(viewer.toByteString(), 2))
        assertEquals("Lander X1" to Build.VERSION.RELEASE, device.deviceModel to device.osVersion)
    }

    @Test
    fun loadDuringTheInitializationWaitsForIt() {
        UnityAds.initialize(context, "1234567", initListener)
        // Asked for before the gateway has answered the initialization.
        load("rewardedVideo", "opportunity-6")
        page("opportunity-6").calls("loadComplete")
        awaitEvents(2)
        assertEquals(setOf("initialized", "loaded rewardedVideo"), events.toSet())
    }

    @Test
    fun pageLoadErrorFailsTheLoad() {
        initialize()
        load("rewardedVideo", "opportunity-3")
        page("opportunity-3").calls("loadError", "[{\"code\": 8, \"message\": \"ad timed out\"}]")
        awaitEvents(2)
        assertEquals("load failed rewardedVideo TIMEOUT: ad timed out", events[1])
    }

    @Test
    fun loadedAdShowsInTheFullScreenDisplayAndCompletes() {
        initialize()
        load("interstitialVideo", "opportunity-4")
        val webView = adWebView("opportunity-4")
        val page = page(webView)
        page.calls("loadComplete")
        awaitEvents(2)

        UnityAds.show(Activity(), "interstitialVideo", showListener)
        shadowOf(Looper.getMainLooper()).idle()
        // The display that the player opens for the show (Robolectric does not launch it).
        val display = Intent(context, FullScreenWebViewDisplay::class.java)
            .putExtra(FullScreenWebViewDisplay.EXTRA_OPPORTUNITY_ID, "opportunity-4")
        val activity = Robolectric.buildActivity(FullScreenWebViewDisplay::class.java, display).setup().get()
        idleUntil { webView.parent != null }
        // The display holds the ad's web view, and the page is told to show.
        assertSame(events.toString(), activity.findViewById<ViewGroup>(android.R.id.content), webView.parent)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:window.nativebridge.handleEvent([\"ADVIEWER\",\"SHOW\","))
        page.calls("started")
        page.calls("completed", "[\"COMPLETED\"]")
        awaitEvents(4)
        assertEquals(listOf("started interstitialVideo", "completed interstitialVideo COMPLETED"), events.drop(2))

        // The shown ad is done with: a second show fails.
        UnityAds.show(Activity(), "interstitialVideo", showListener)
        awaitEvents(5)
        assertEquals("show failed interstitialVideo INTERNAL_ERROR: Placement interstitialVideo is not loaded", events[4])
    }

    @Test
    fun showHandlerHandsTheShowEventsAndItsFailureToTheListeners() {
        initialize()
        load("rewardedVideo", "opportunity-5")
        val webView = adWebView("opportunity-5")
        val page = page(webView)
        page.calls("loadComplete")
        awaitEvents(2)

        val listeners = object : Listeners {
            override fun onStart(placementId: String) { events += "started $placementId" }
            override fun onRewarded(placementId: String) { events += "rewarded $placementId" }
            override fun onError(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
                events += "show failed $placementId $error: $message"
            }
            override fun onClick(placementId: String) { events += "clicked $placementId" }
            override fun onComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
                events += "completed $placementId $state"
            }
            override fun onLeftApplication(placementId: String) { events += "left $placementId" }
        }
        val scope = CoroutineScope(Dispatchers.Main)
        val handler = ServiceLocator.instance.get<ShowHandler>(ServiceKey(ShowHandler::class))
        scope.launch { handler.show("rewardedVideo", UnityAdsShowOptions(), listeners, scope) }
        shadowOf(Looper.getMainLooper()).idle()
        val display = Intent(context, FullScreenWebViewDisplay::class.java)
            .putExtra(FullScreenWebViewDisplay.EXTRA_OPPORTUNITY_ID, "opportunity-5")
        Robolectric.buildActivity(FullScreenWebViewDisplay::class.java, display).setup()
        idleUntil { webView.parent != null }
        page.calls("started")
        page.calls("receivedReward")
        page.calls("failed", "[{\"code\": 3, \"message\": \"video failed\"}]")
        awaitEvents(5)
        assertEquals(
            listOf("started rewardedVideo", "rewarded rewardedVideo", "show failed rewardedVideo INTERNAL_ERROR: video failed"),
            events.drop(2),
        )
    }

    @Test
    fun attachedBannerAsksTheShowForItsPlacement() {
        initialize()
        val banner = BannerView(context, "banner", UnityBannerSize(320, 50))
        val listener = object : BannerView.Listener(), BannerShowListenerWithOnFailedToShow {
            override fun onBannerFailedToShow(bannerView: BannerView, errorInfo: BannerErrorInfo) {
                events += "banner failed: ${errorInfo.errorMessage}"
            }
        }
        BannerAttachListener(banner, "banner", UnityAdsLoadOptions(), "opportunity-7", listener, banner).onViewAttachedToWindow(banner)
        awaitEvents(2)
        // No banner ad is loaded, so the show of the banner's placement fails.
        assertEquals("banner failed: Placement banner is not loaded", events[1])
    }

    companion object {
        private lateinit var gateway: GatewayServer

        @BeforeClass
        @JvmStatic
        fun startGateway() {
            gateway = GatewayServer("rewardedVideo", "interstitialVideo")
        }

        @AfterClass
        @JvmStatic
        fun stopGateway() {
            gateway.close()
        }
    }
}
