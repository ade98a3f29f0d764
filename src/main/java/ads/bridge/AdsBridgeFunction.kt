/*
 * Dispatches a bridge call to one of several services, chosen by the integer kind fixed at
 * construction. The kinds cover opening an intent, checking measurement API status, asking whether
 * a file is cached, looking up a placement, reporting OM signal data, and by default exchanging
 * versioned content. The target is cast to the type its kind expects, so a mismatched target and
 * kind throws ClassCastException on the first call. Params are read by position and cast
 * differently per kind.
 */
package ads.bridge

import measurement.ContextHolder
import ads.placement.PlacementHolder
import ads.recovery.ContentService
import bytes.ByteUtils
import android.adservices.AdServicesState
import android.os.Build
import com.ironsource.p0_2
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.CanOpenIntent
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.om.GetOmData
import json.JsonUtils
import kotlinx.coroutines.asExecutor
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Exposed function whose behaviour is selected by [kind] and applied to [target].
 * Any kind without its own branch exchanges versioned content with a [ContentService].
 */
class AdsBridgeFunction(
    val target: Any?,
    val kind: Int,
) : ExposedFunction {

    override suspend fun invoke(params: Array<Any>): Any? {
        return when (kind) {
            // params[0] is the URI; an optional JSONObject in slot 1 supplies package name, action
            // (VIEW when the key is absent) and extras; without that object all three arrive as
            // null.
            KIND_OPEN -> (target as CanOpenIntent).a(
                params[0] as String,
                (params.getOrNull(1) as? JSONObject)?.optString("packageName"),
                (params.getOrNull(1) as? JSONObject)?.optString("action", "android.intent.action.VIEW"),
                (params.getOrNull(1) as? JSONObject)?.optJSONObject("extras")?.let {
                    JsonUtils.toMap(it)
                },
            )
            // Each failed precondition returns false without suspending; the safe call resumes
            // with false if the manager is null at call time.
            KIND_STATUS -> (target as ContextHolder).let { ctx ->
                // Measurement API status needs API 33, extension version 4 and enabled ad services.
                if (Build.VERSION.SDK_INT < 33) false
                else if (androidx.core.view.q_2.D() < 4) false
                else if (ctx.measurementManager == null) false
                else if (!AdServicesState.isAdServicesStateEnabled()) false
                else suspendCoroutine { cont ->
                    ctx.measurementManager?.getMeasurementApiStatus(ctx.dispatchers.default.asExecutor(), p0_2(cont, 1)) ?: cont.resume(false)
                }
            }
            KIND_ASSET -> (target as GetIsFileCache).a(params[0] as String)
            KIND_ALLOW -> (target as PlacementHolder).source.lookup(
                ((params[0] as JSONObject).optString("placementName")),
            )
            // Only the version comes from the OM data; partner name and partner version are
            // constants.
            KIND_SIGNALS -> {
                val omData = (target as GetOmData).invoke()
                buildMap<String, Any?> {
                    put("version", omData.version)
                    put("partnerName", "Unity3d")
                    put("partnerVersion", "1")
                }
            }
            else -> {
                // Absent keys fall back to the optString and optInt defaults rather than throwing.
                val request = params[0] as JSONObject
                val content = request.optString("content")
                val version = request.optInt("version")
                val response = (target as ContentService).process(version, ByteUtils.toByteString(content))
                buildMap<String, Any?> {
                    put("version", response.version)
                    put("content", ByteUtils.encode(response.content))
                }
            }
        }
    }

    /**
     * Kinds 0 to 4 have branches; every other integer goes to the content exchange.
     */
    private companion object {
        const val KIND_OPEN = 0
        const val KIND_STATUS = 1
        const val KIND_ASSET = 2
        const val KIND_ALLOW = 3
        const val KIND_SIGNALS = 4
    }
}
