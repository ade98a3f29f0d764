package com.unity3d.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import app.di.ServiceKey
import com.google.protobuf.ByteString
import app.di.ServiceLocator
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.adplayer.RequestSender
import com.unity3d.ads.core.data.repository.AdRepository
import gatewayserver.GatewayServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** The rewarded-offers ad object's load and show, from the facade's initialization to the page's show calls. */
@RunWith(RobolectricTestRunner::class)
class RewardedOffersAdTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun pointAFreshSdkAtTheStandInGateway() {
        ServiceLocator.instance.services.clear()
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("GatewayUrl", gateway.url()) }
    }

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

    /** The opportunity id (field 5) of the last ad viewer request that reached the gateway. */
    private fun lastOpportunityId(): ByteString {
        idleUntil { gateway.requests().any { it.payload.hasAdViewerRequest() } }
        val fields = gateway.requests().last { it.payload.hasAdViewerRequest() }.payload.adViewerRequest.toByteString().newCodedInput()
        while (true) {
            val tag = fields.readTag()
            if (tag == 0) break
            if (tag ushr 3 == 5) return fields.readBytes() else fields.skipField(tag)
        }
        throw AssertionError("the ad request has no opportunity id")
    }

    /** The web view of the ad that loads under [opportunityId], once its markup is in. */
    private fun adWebView(opportunityId: ByteString): WebView {
        val repository = ServiceLocator.instance.get<AdRepository>(ServiceKey(AdRepository::class))
        idleUntil { repository.getAd(opportunityId)?.adPlayer != null }
        return repository.getAd(opportunityId)!!.adPlayer!!.e().getWebView()
    }

    private fun RequestSender.calls(location: String, parameters: String = "[]") =
        handleInvocation("[\"com.unity3d.services.ads.api.AdViewer.$location\", $parameters, \"\"]")

    @Test
    fun loadedRewardedOffersAdShowsAndCompletes() {
        UnityAds.initialize(context, "1234567", object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() { events += "initialized" }
            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
                events += "init failed $error: $message"
            }
        })
        awaitEvents(1)
        assertEquals("initialized", events[0])

        var loaded: RewardedOffersAd? = null
        RewardedOffersAd.load(LoadConfiguration("rewardedVideo")) { ad, error ->
            loaded = ad
            events += "loaded ${ad != null} $error"
        }
        val webView = adWebView(lastOpportunityId())
        val page = shadowOf(webView).getJavascriptInterface("webviewbridge") as RequestSender
        page.calls("loadComplete")
        awaitEvents(2)
        assertEquals("loaded true null", events[1])

        val ad = loaded!!
        ad.show(Activity(), null, object : RewardedOffersShowListener {
            override fun onStarted(ad: RewardedOffersAd) { events += "started" }
            override fun onClicked(ad: RewardedOffersAd) { events += "clicked" }
            override fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState) { events += "completed $state" }
            override fun onFailed(ad: RewardedOffersAd, error: UnityAdsError) { events += "failed $error" }
        })
        // The player opens its display for the show; Robolectric does not launch it, so the test does.
        val opportunityId = ad.adObject.opportunityId.toStringUtf8()
        Robolectric.buildActivity(
            FullScreenWebViewDisplay::class.java,
            Intent(context, FullScreenWebViewDisplay::class.java).putExtra(FullScreenWebViewDisplay.EXTRA_OPPORTUNITY_ID, opportunityId),
        ).setup()
        idleUntil { webView.parent != null }
        page.calls("started")
        page.calls("completed", "[\"COMPLETED\"]")
        awaitEvents(4)
        assertEquals(listOf("started", "completed COMPLETED"), events.drop(2))
    }

    companion object {
        private lateinit var gateway: GatewayServer

        @BeforeClass
        @JvmStatic
        fun startGateway() {
            gateway = GatewayServer("rewardedVideo")
        }

        @AfterClass
        @JvmStatic
        fun stopGateway() {
            gateway.close()
        }
    }
}
