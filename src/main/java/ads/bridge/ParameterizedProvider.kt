package ads.bridge

import actions.AdViewerAction
import ads.model.AdObject
import ads.model.CacheSuccess
import ads.model.OperationFailure
import app.ads.support.SafeCallbackHandler
import app.network.HttpMethod
import bytes.ByteUtils
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.OpenUrlWithFlags
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendAdViewerRequest
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import events.ViewerEventSink
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/**
 * A function of the ad's page that hands the page's call to one use case of the SDK, picked by
 * [kind], for the ad [container]; [service] is that use case. As a flow collector, each value
 * it collects is one call with that value as its only parameter.
 */
class ParameterizedProvider(
    @JvmField val kind: Int,
    @JvmField val service: Any?,
    @JvmField val container: Any?,
) : ExposedFunction, FlowCollector<Any?> {

    /** The page's viewer events for [container] go to [sink]. */
    constructor(container: AdObject, sink: ViewerEventSink) : this(KIND_VIEWER_EVENT, sink, container)

    override suspend fun invoke(params: Array<Any>): Any? = execute(params)

    override suspend fun emit(value: Any?) {
        execute(if (value == null) emptyArray() else arrayOf(value))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: Any?): Any? {
        val args = params as Array<Any>
        return when (kind) {
            // Downloads the file ahead of the show: true once it is cached.
            KIND_PRELOAD -> {
                val request = args[0] as JSONObject
                val outcome = (service as CacheFile)(
                    request.getString("url"),
                    container as AdObject,
                    args.getOrNull(1) as JSONArray?,
                    request.optInt("priority", 0),
                    request.optInt("timeout", 0),
                    true,
                )
                when (outcome) {
                    is CacheSuccess -> true
                    else -> throw IllegalStateException((outcome as OperationFailure).error.name)
                }
            }
            KIND_SESSION_TOKEN -> ByteUtils.encode((service as SessionRepository).getSessionToken())
            KIND_OM_FINISH -> (service as OmFinishSession)(container as AdObject)
            KIND_OM_IMPRESSION -> (service as OmImpressionOccurred)(container as AdObject, args.getOrNull(0) as? Boolean ?: false)
            KIND_ACTION -> (service as AdViewerAction)(container as AdObject, args)
            KIND_OPEN_URL -> (service as HandleOpenUrl)(
                container as AdObject,
                args[0] as String,
                (args.getOrNull(1) as? JSONObject)?.optString("packageName")?.takeIf { it.isNotEmpty() },
            )
            // The second parameter lists the intent flags as numbers.
            KIND_OPEN_URL_FLAGS -> {
                val flags = (args.getOrNull(1) as? JSONArray)?.let { array -> List(array.length()) { array.getInt(it) } } ?: emptyList()
                (service as OpenUrlWithFlags).a(container as AdObject, args[0] as String, flags)
            }
            // Data crosses the bridge as base64 text, both ways.
            KIND_REFRESH -> ByteUtils.encode((service as Refresh)(container as AdObject, ByteUtils.toByteString(args[0] as String)))
            KIND_HTTP -> (service as ExecuteAdViewerRequest)(container as HttpMethod, args)
            KIND_AD_VIEWER_REQUEST -> ByteUtils.encode(
                (service as SendAdViewerRequest)(container as AdObject, ByteUtils.toByteString(args[0] as String)),
            )
            // A diagnostic event by name, with the tags of the second parameter.
            KIND_DIAGNOSTIC -> {
                val tags = (args.getOrNull(1) as? JSONObject)?.let { json -> json.keys().asSequence().associateWith { json.get(it).toString() } }
                (service as SendDiagnosticEvent).a(args[0] as String, tags = tags, adObject = container as AdObject)
            }
            // The page's event is published to the SDK's event flow.
            KIND_CALLBACK -> (service as SafeCallbackHandler).eventFlowHolder.events.emit(args.toList())
            else -> (service as ViewerEventSink)(container as AdObject, args)
        }
    }

    private companion object {
        const val KIND_PRELOAD = 0
        const val KIND_SESSION_TOKEN = 1
        const val KIND_OM_FINISH = 3
        const val KIND_OM_IMPRESSION = 4
        const val KIND_ACTION = 5
        const val KIND_OPEN_URL = 6
        const val KIND_OPEN_URL_FLAGS = 7
        const val KIND_REFRESH = 8
        const val KIND_HTTP = 9
        const val KIND_AD_VIEWER_REQUEST = 10
        const val KIND_DIAGNOSTIC = 11
        const val KIND_CALLBACK = 12
        const val KIND_VIEWER_EVENT = 13
    }
}
