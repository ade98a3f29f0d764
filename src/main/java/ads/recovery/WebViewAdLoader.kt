/*
 * Creates and loads the web-view ad player for an ad object. It creates a container, builds a
 * bridge, gets the player and loads HTML made from the session token, Base64 game id and placement
 * id. It then streams allowed PII to the player, preloads a file for the ad type and waits for the
 * player's first load result. Container creation, file preload and the overall load each report a
 * success or failure time as a diagnostic event. Any failure after the container exists tears down
 * the player, or the bare container if no player was made, and then rethrows.
 */
package ads.recovery

import ads.bridge.AdViewerFunctions
import ads.model.AdObject
import com.unity3d.ads.adplayer.AdWebViewBridge
import ads.model.AdViewerLoadData
import android.util.Base64
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.gateway.AdResponse
import app.gateway.DiagnosticAdType
import app.gateway.DiagnosticEventType
import app.webview.events.LoadFailure
import ads.error.AdPlayerLoadException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class WebViewAdLoader(private val webViewContainerUseCase: GetWebViewContainerUseCase, private val webViewBridgeUseCase: GetWebViewBridgeUseCase, private val adPlayerUseCase: GetAdPlayer, private val htmlBuilder: AdViewerHtmlFactory, private val deviceInfoRepository: DeviceInfoRepository, private val sendDiagnosticEvent: SendDiagnosticEvent) {

    /**
     * By default the new player is stored on the ad object; callers may pass another callback
     * instead.
     */
    suspend fun loadAdPlayer(adObject: AdObject, request: AdResponse, adType: String, diagnosticAdType: DiagnosticAdType, onAdPlayerReady: (AdPlayer) -> Unit = { adObject.adPlayer = it }): AdPlayer {
        // This runs outside the try, so a container failure skips the cleanup below; invokeLoad
        // has already reported its failure time.
        val webViewContainer = invokeLoad(adObject)
        // Stays null until the player exists, which decides in the catch whether the player or
        // only the container is destroyed.
        var adPlayer: AdPlayer? = null

        try {
            // This mark spans from bridge creation to the first load result, and the elapsed time
            // is reported in milliseconds.
            val createAdObjectStartTime = TimeSource.Monotonic.markNow()
            sendDiagnosticEvent(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_STARTED_AD_VIEWER,
                adObject = adObject
            )

            val webViewBridge = webViewBridgeUseCase.a(webViewContainer, adObject.adScope)
            (webViewBridge as? AdWebViewBridge)?.let { AdViewerFunctions.expose(it, adObject) }

            val loadedAdPlayer = adPlayerUseCase.a(webViewBridge, webViewContainer, adObject, diagnosticAdType)
            adPlayer = loadedAdPlayer
            // Runs before the HTML load, so the ad object already references the player while it
            // loads.
            onAdPlayerReady(loadedAdPlayer)

            val sessionToken = request.sessionToken.toStringUtf8()
            // The game id bytes are Base64 encoded without line breaks, while the token and
            // placement id are decoded as UTF-8.
            val gameId = Base64.encodeToString(request.gameId.toByteArray(), Base64.NO_WRAP)
            val placementId = request.placementId.toStringUtf8()

            adObject.viewerData = AdViewerLoadData(adType, sessionToken, gameId, placementId)

            webViewBridge.f(
                htmlBuilder.build(
                    sessionToken = sessionToken,
                    placementId = placementId,
                    gameSessionId = gameId,
                    adObject = adObject
                )
            )

            // Each allowed-PII emission is pushed to the player, and collection runs in the
            // player's scope rather than in this call's coroutine.
            deviceInfoRepository.getAllowedPii().onEach {
                loadedAdPlayer.setDeviceInfo(staticDeviceInfo = it)
            }.launchIn(loadedAdPlayer.scope)

            // A preload failure is rethrown here and reaches the catch below, which tears down the
            // player.
            preloadFile(adObject, adType, webViewContainer)

            // Suspends until the player emits its first load result; later emissions are not read
            // here.
            val loadResult = loadedAdPlayer.f().first()
            val elapsedMillis = createAdObjectStartTime.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
            if (loadResult is LoadFailure) {
                sendDiagnosticEvent(
                    DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_FAILURE_TIME,
                    value = elapsedMillis,
                    adObject = adObject
                )
                // The failure timing is sent first, then this exception goes through the same
                // cleanup as any other error.
                throw AdPlayerLoadException(loadResult.message, null)
            }

            sendDiagnosticEvent(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_SUCCESS_TIME,
                value = elapsedMillis,
                adObject = adObject
            )

            return loadedAdPlayer
        } catch (error: Throwable) {
            // Only drop the reference if it still points at the player created here.
            if (adObject.adPlayer === adPlayer) {
                adObject.adPlayer = null
            }

            // NonCancellable lets teardown finish even when the error being handled is a
            // cancellation.
            withContext(NonCancellable) {
                adPlayer?.destroy() ?: webViewContainer.destroy()
            }

            throw error
        }
    }

    private suspend fun invokeLoad(
        adObject: AdObject
    ): WebViewContainer {
        val createWebViewStartTime = TimeSource.Monotonic.markNow()
        val result = try {
            // The use case either returns the container directly or delivers it later through the
            // wrapped continuation; either value is cast to WebViewContainer.
            Result.success(suspendCoroutineUninterceptedOrReturn<Any?> { webViewContainerUseCase.a(adObject.adScope, adObject, ResultPassingContinuation(it)) } as WebViewContainer)
        } catch (e: CancellationException) {
            // Cancellation skips the failure diagnostic; other errors are timed as failures and
            // then rethrown by getOrThrow.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onSuccess {
            sendDiagnosticEvent(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_SUCCESS_TIME,
                value = createWebViewStartTime.elapsedNow().toDouble(DurationUnit.MILLISECONDS),
                adObject = adObject
            )
        }.onFailure {
            sendDiagnosticEvent(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_FAILURE_TIME,
                value = createWebViewStartTime.elapsedNow().toDouble(DurationUnit.MILLISECONDS),
                adObject = adObject
            )
        }.getOrThrow()
    }

    /**
     * Asks the container to load content for the ad type, reports the elapsed time as success or
     * failure, and rethrows any non-cancellation error.
     */
    private suspend fun preloadFile(adObject: AdObject, adType: String, webViewContainer: WebViewContainer) {
        val loadFileStartTime = TimeSource.Monotonic.markNow()

        val result = try {
            webViewContainer.e(adType)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onSuccess {
            sendDiagnosticEvent(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_SUCCESS_TIME,
                value = loadFileStartTime.elapsedNow().toDouble(DurationUnit.MILLISECONDS),
                adObject = adObject
            )
        }.onFailure {
            sendDiagnosticEvent(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_FAILURE_TIME,
                value = loadFileStartTime.elapsedNow().toDouble(DurationUnit.MILLISECONDS),
                adObject = adObject
            )
        }.getOrThrow()
    }
}
