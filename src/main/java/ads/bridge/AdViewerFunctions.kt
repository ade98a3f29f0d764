package ads.bridge

import ads.model.AdObject
import ads.recovery.ServiceProvider
import ads.recovery.UseCaseProvider
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.AdWebViewBridge

/**
 * The native functions that an ad's page may call on its web view bridge, each under the location
 * "com.unity3d.services.ads.api.AdViewer.<name>". Every function is one dependency of the ad that
 * [UseCaseProvider] builds by its index, or one of the SDK's own that [ServiceProvider] builds by its
 * index; it is built on the page's first call of it, so a service the SDK does not hold fails only
 * that call (the bridge answers the page with an error).
 */
object AdViewerFunctions {
    private const val AD_VIEWER = "com.unity3d.services.ads.api.AdViewer"

    /** The page's name of each function, by its [UseCaseProvider] index. */
    private val names = listOf(
        "setCampaignShown",          // 0: the campaign's show timestamp
        "refresh",                   // 1
        "sendAdViewerRequest",       // 2
        "updateCampaignState",       // 3
        "getTrackingToken",          // 4
        "sendDiagnosticEvent",       // 5
        "getCachedUrl",              // 6
        "preloadFile",               // 7
        "getOpportunityId",          // 8
        "action",                    // 9
        "omFinishSession",           // 10
        "omImpressionOccurred",      // 11
        "registerTrigger",           // 12
        "registerSource",            // 13
        "getConfiguration",          // 14
        "publishEvent",              // 15
        "viewerEvent",               // 16
        "getPlacementId",            // 17
        "getSessionToken",           // 18
        "checkBlankScreen",          // 19
        "captureScreenshot",         // 20
        "openUrl",                   // 21
        "openUrlWithFlags",          // 22
    )

    /** The page's name of each function that is not the ad's own, by its [ServiceProvider] index. */
    private val sdkNames = listOf(
        "requestGet",                // 0
        "requestPost",               // 1
        "requestHead",               // 2
        "writeToCache",              // 3
        "getScreenBrightness",       // 4
        "flushStorage",              // 5
        "deleteValue",               // 6
        "clearStorage",              // 7
        "getKeys",                   // 8
        "getValue",                  // 9
    )

    /** Exposes every function of [adObject] on its page's [bridge]. */
    @JvmStatic
    fun expose(bridge: AdWebViewBridge, adObject: AdObject) {
        names.forEachIndexed { index, name ->
            bridge.expose("$AD_VIEWER.$name", LazyFunction(lazy(UseCaseProvider(adObject, index))))
        }
        sdkNames.forEachIndexed { index, name ->
            bridge.expose("$AD_VIEWER.$name", LazyFunction(lazy(ServiceProvider(index))))
        }
    }

    /** Builds its function on the first call and hands every call to it. */
    private class LazyFunction(private val function: Lazy<Any?>) : ExposedFunction {
        override suspend fun invoke(params: Array<Any>): Any? = (function.value as ExposedFunction).invoke(params)
    }
}
