package com.unity3d.ads.core.domain

import ads.bridge.AdViewerFunctions
import ads.model.AdObject
import ads.model.OperationType
import ads.model.ProtocolType
import android.content.Context
import android.webkit.WebView
import app.gateway.DiagnosticAdType
import app.gateway.ErrorCode
import app.gateway.UniversalRequest
import app.webview.events.LoadFailure
import appcontext.AdLoadHandler
import com.google.protobuf.ByteString
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.adplayer.FullscreenAdPlayer
import com.unity3d.ads.adplayer.WebViewConfig
import com.unity3d.ads.adplayer.AdWebViewBridge
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import policy.RequestPolicy
import java.util.UUID

/**
 * Loads a full-screen ad: the ad viewer request for a new impression opportunity (its payload
 * names the placement and the load options) goes to the gateway, whose answer is the ad's markup;
 * the markup is rendered in a new web-view ad player, and once its page reports loaded the ad is
 * kept under its opportunity id and placement for the show.
 */
class LoadImpl(
    private val sessionRepository: SessionRepository,
    private val awaitInitialization: AwaitInitialization,
    private val gatewayClient: GatewayClient,
    private val getAdViewerRequest: GetAdViewerRequest,
    private val adRepository: AdRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sendWebViewClientErrorDiagnostics: SendWebViewClientErrorDiagnostics,
    private val logger: Logger,
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val loadTimeoutMillis: Long = 30_000,
) : Load {

    override suspend fun a(context: Context, placementId: String, loadOptions: UnityAdsLoadOptions, listener: InternalLoadListener) {
        // A load that comes while the initialization runs waits for it, within the load's time.
        if (sessionRepository.initializationState == ProtocolType.INITIALIZING) {
            awaitInitialization.a(loadTimeoutMillis)
        }
        if (!sessionRepository.hasNativeConfiguration()) {
            listener.onAdLoadFail(UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.number, "Unity Ads SDK is not initialized"))
            return
        }
        val opportunityId = ByteString.copyFromUtf8(loadOptions.objectId ?: UUID.randomUUID().toString())
        val answer = gatewayClient.request(adViewerRequest(opportunityId, placementId, loadOptions), RequestPolicy(loadTimeoutMillis), OperationType.UNIVERSAL_EVENT)
        val viewer = answer.payload.adViewerResponse
        if (answer.hasError() || !viewer.hasPayload()) {
            val message = if (answer.hasError()) answer.error.errorText else "No fill for placement $placementId"
            val code = if (answer.hasError()) ErrorCode.PUBLIC_ERROR_CODE_UNSPECIFIED else ErrorCode.PUBLIC_ERROR_CODE_NO_FILL
            listener.onAdLoadFail(UnityAdsError(code.number, message))
            return
        }
        val adScope = CoroutineScope(SupervisorJob() + mainDispatcher)
        val adObject = AdObject(
            adScope = adScope,
            opportunityId = opportunityId,
            placementId = placementId,
            trackingToken = ByteString.EMPTY,
            loadOptions = loadOptions,
            isHeaderBidding = false,
            adType = DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN,
        )
        val player = withContext(mainDispatcher) {
            val webView = WebView(context.applicationContext)
            webView.settings.javaScriptEnabled = true
            val container = AndroidWebViewContainer(
                webView,
                WebViewConfig(MutableStateFlow(false), CompletableDeferred(emptyList())),
                sendWebViewClientErrorDiagnostics,
                mainDispatcher,
                defaultDispatcher,
                CoroutineScope(SupervisorJob() + mainDispatcher),
                AdLoadHandler(),
                adObject,
                sendDiagnosticEvent,
            )
            val bridge = AdWebViewBridge(mainDispatcher, container, adScope, sendDiagnosticEvent, logger)
            container.a(bridge, "webviewbridge")
            AdViewerFunctions.expose(bridge, adObject)
            FullscreenAdPlayer(bridge, container, opportunityId.toStringUtf8(), adScope) to bridge
        }
        // The ad is kept under its opportunity id while it loads; only a loaded ad is named by
        // its placement.
        adObject.adPlayer = player.first
        adRepository.addAd(opportunityId, adObject)
        // The page's answer is awaited from before the markup is loaded, so none is missed.
        val result = coroutineScope {
            val loaded = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(loadTimeoutMillis) { player.first.f().first() } }
            player.second.f(viewer.payload.toStringUtf8())
            loaded.await()
        }
        when (result) {
            null -> fail(adObject, listener, UnityAdsError(ErrorCode.PUBLIC_ERROR_CODE_TIMEOUT.number, "Unity Ads load timed out for placement $placementId"))
            is LoadFailure -> fail(adObject, listener, UnityAdsError(result.errorCode, result.message))
            else -> {
                adRepository.addOpportunityId(placementId, opportunityId)
                listener.onAdLoaded(adObject)
            }
        }
    }

    private suspend fun fail(adObject: AdObject, listener: InternalLoadListener, error: UnityAdsError) {
        logger.c("Load failed: ${error.message}", null)
        adRepository.removeAd(adObject.opportunityId)
        adObject.adPlayer?.destroy()
        listener.onAdLoadFail(error)
    }

    private suspend fun adViewerRequest(opportunityId: ByteString, placementId: String, loadOptions: UnityAdsLoadOptions): UniversalRequest {
        val payload = JSONObject().put("placementId", placementId).put("options", loadOptions.data)
        return getAdViewerRequest.a(opportunityId, ByteString.copyFromUtf8(payload.toString())) as UniversalRequest
    }
}
