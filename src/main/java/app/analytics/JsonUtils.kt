/*
 * Collects static helpers under an abstract base whose subclasses supply byte and string
 * conversion. Most helpers stand alone: diagnostic forwarding, EdgeEffect bridging by API level,
 * serialization format checks, running a coroutine body in place, a Task timeout and an ad debug
 * logging check. The JSON helpers form two recursions, with toJsonString driving writeJsonValue
 * over maps and collections into one JSONStringer, and parseJsonObject driving jsonObjectToMap and
 * parseJsonValue back into HashMaps, ArrayLists and nulls; both entry points surface JSONException
 * as IOException.
 */
package app.analytics

import android.content.Context
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.widget.EdgeEffect

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

import scopes.ScopeJob

import com.google.android.gms.ads.internal.util.client.k_2
import com.google.android.gms.internal.ads.pt
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.ads.vk
import com.google.android.gms.internal.ads.xt
import com.google.android.gms.internal.nearby.q1_2
import com.google.android.gms.internal.nearby.y0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import app.gateway.DiagnosticEventType

import state.BundleFlowState

import coroutines.BlockingRunner
import coroutines.DispatchException
import coroutines.FailedResult
import coroutines.TimeoutCancellation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import coroutines.BaseContinuation as ContinuationBase

import com.facebook.appevents.h

import ads.model.AdObject

import errors.SerializerErrors

import compat.EdgeEffectApi31
import compat.EdgeEffectLegacy

import handlers.TaskHandler

abstract class JsonUtils {

    @Throws(InvalidProtocolBufferException::class)
    abstract fun bytesToString(bytes: ByteArray, offset: Int, length: Int): String

    abstract fun encodeInto(sequence: String, bytes: ByteArray, offset: Int, length: Int): Int

    companion object {

        @JvmStatic
        fun sendDiagnosticEvent(
            sendDiagnosticEvent: SendDiagnosticEvent,
            eventType: DiagnosticEventType,
            value: Double? = null,
            tagsList: Map<*, *>? = null,
            tagsMap: Map<*, *>? = null,
            adObject: AdObject? = null,
            errorCode: Int? = null,
            timestampStart: ByteString? = null,
            mediationInfo: MediationInfo? = null
        ) {
            sendDiagnosticEvent.b(
                eventType, value, tagsList, tagsMap, adObject, errorCode, timestampStart,
                mediationInfo
            )
        }

        /**
         * Same shape as sendDiagnosticEvent, but forwards a plain event name to a, with errorCode
         * typed here as a ByteString.
         */
        @JvmStatic
        fun sendEvent(
            sendDiagnosticEvent: SendDiagnosticEvent,
            eventName: String,
            value: Double? = null,
            tags: Map<*, *>? = null,
            errorTags: LinkedHashMap<*, *>? = null,
            adObject: AdObject? = null,
            errorCode: ByteString? = null,
            mediationInfo: com.unity3d.ads.MediationInfo? = null
        ) {
            sendDiagnosticEvent.a(
                eventName, value, tags, errorTags, adObject, errorCode, mediationInfo,
            )
        }

        /**
         * On API 31 and above the platform call's return value is passed back; below it the legacy
         * onPull is called and the input displacement is returned as is, so 0.2f in gives 0.2f
         * out.
         */
        fun onPullDistance(edgeEffect: EdgeEffect, displacement: Float, overscrollDistance: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return EdgeEffectApi31.onPullDistance(edgeEffect, displacement, overscrollDistance)
            EdgeEffectLegacy.onPull(edgeEffect, displacement, overscrollDistance)
            return displacement
        }

        fun getPullDistance(edgeEffect: EdgeEffect): Float {
            // Below API 31 this always reports 0, whatever the effect's state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return EdgeEffectApi31.getDistance(edgeEffect)
            return 0.0f
        }

        /**
         * When the decoder is not a JsonDecoder the error helper is called first; the safe cast
         * then yields null only if that helper returns normally.
         */
        fun asJsonDecoder(decoder: Decoder): kotlinx.serialization.json.JsonDecoder? {
            if (decoder !is JsonDecoder) {
                SerializerErrors.unexpectedType(
                    decoder::class,
                    "This serializer can be used only with Json format."
                            + "Expected Decoder to be JsonDecoder, got "
                )
            }
            return decoder as? JsonDecoder
        }

        fun assertJsonEncoder(encoder: Encoder) {
            if (encoder !is JsonEncoder) {
                SerializerErrors.unexpectedType(
                    encoder::class,
                    "This serializer can be used only with Json format."
                            + "Expected Encoder to be JsonEncoder, got "
                )
            }
        }


        // Runs the block in the current thread and completes the scope with its result,
        // or returns COROUTINE_SUSPENDED when the block or the scope is still pending.
        fun invokeCoroutineBody(
            completion: ScopeJob<Any?>,
            isFromCoroutine: Boolean,
            receiver: ScopeJob<*>,
            function: Function2<Any, ScopeJob<Any?>, Any>,
        ): Any? {
            var result: Any?

            try {
                // A plain function goes through h.l with the receiver and completion, while a
                // ContinuationBase is invoked directly.
                if (function !is ContinuationBase) {
                    result = h.l(function, receiver, completion)
                } else {
                    result = function.invoke(receiver, completion)
                }
            } catch (e: DispatchException) {
                // A dispatch failure completes the scope with its unwrapped cause first and then
                // rethrows that cause, so the caller sees the original error rather than the
                // wrapper.
                val cause = e.wrappedCause
                completion.completeWithState(FailedResult(cause, false))
                throw cause
            } catch (t: Throwable) {
                // Any other throw is kept as a failed result so it reaches tryCompleteWith like an
                // ordinary value.
                result = FailedResult(t, false)
            }

            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED

            } else {
                val outcome: Any? = completion.tryCompleteWith(result)

                // Completion can report that child jobs are still running; that case also returns
                // COROUTINE_SUSPENDED, since no final value exists yet.
                if (outcome !== BlockingRunner.completingWaitingChildren) {
                    completion.afterUndispatchedCompletion()

                    // A failure outcome is thrown, except a TimeoutCancellation owned by this same
                    // scope when not called from a coroutine: then the block's own result is used,
                    // thrown if it failed and returned otherwise, so a block that returned 5
                    // yields 5 instead of the timeout.
                    if (outcome is FailedResult) {
                        if (!isFromCoroutine) {
                            val error = outcome.error
                            if (error is TimeoutCancellation && error.owner === completion) {
                                if (result is FailedResult)
                                    throw result.error
                                return result
                            }
                        }
                        throw outcome.error
                    }

                    return BlockingRunner.unwrapState(outcome)

                } else {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        @Throws(IOException::class)
        fun parseJsonObject(json: String): HashMap<String, Any?> {
            try {
                val obj = JSONObject(json)
                return jsonObjectToMap(obj)
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        /**
         * Null, strings, numbers and booleans become JSON text directly; a NaN or infinite number
         * makes numberToString throw, which is reported as IOException, and anything else goes
         * through writeJsonValue.
         */
        @Throws(IOException::class)
        fun toJsonString(data: Any?): String {
            if (data == null) return "null"
            if (data is String) return JSONObject.quote(data as String?)
            if (data is Number) {
                return try {
                    JSONObject.numberToString(data as Number?)
                } catch (e: JSONException) {
                    throw IOException("Could not serialize number", e)
                }
            }
            if (data is Boolean) return if ((data as Boolean?) == true) "true" else "false"
            try {
                val stringer = JSONStringer()
                writeJsonValue(data, stringer)
                return stringer.toString()
            } catch (e: JSONException) {
                throw IOException("Failed to serialize JSON", e)
            }
        }

        @Throws(JSONException::class)
        fun writeJsonValue(data: Any?, stringer: JSONStringer) {
            // Map keys are cast to String, so non-string keys fail with a cast error; key() runs
            // as an argument before the recursive call, which keeps each name ahead of its value.
            if (data is Map<*, *>) {
                val writer = stringer.`object`()
                for ((key, value) in data as Map<*, *>) writeJsonValue(
                    value,
                    stringer.key(key as String?)
                )
                writer.endObject()
            } else if (data is Collection<*>) {
                val writer = stringer.array()
                for (o in data) writeJsonValue(o, stringer)
                writer.endArray()
            } else stringer.value(data)
        }

        /**
         * Reverses writeJsonValue's shapes: objects become HashMaps, arrays become ArrayLists
         * sized to the array, the JSON null sentinel becomes Kotlin null, and other values pass
         * through, so {"a":[1,null]} gives a map from a to the list [1, null].
         */
        @Throws(JSONException::class)
        fun parseJsonValue(value: Any?): Any? {
            if (value is JSONObject) {
                return jsonObjectToMap((value as JSONObject?)!!)
            } else if (value is JSONArray) {
                val array: JSONArray = value as JSONArray
                val list: ArrayList<Any?> = ArrayList<Any?>(array.length())
                for (i in 0 until array.length()) {
                    list.add(parseJsonValue(array.get(i)))
                }
                return list
            } else if (value == JSONObject.NULL) {
                return null
            } else return value
        }

        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): HashMap<String, Any?> {
            // A HashMap is used, so the object's key order is not kept in the result.
            val map: HashMap<String, Any?> = HashMap<String, Any?>(obj.length())
            val keys: Iterator<String> = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                map[key] = parseJsonValue(obj.get(key))
            }
            return map
        }

        /**
         * Returns the completion source's task, not the input task; the input task's completion
         * listener and a runnable posted to the main looper after timeoutMs both receive that same
         * source, and the returned task depends on them.
         */
        fun withTimeout(task: Task<Any?>, timeoutMs: Long): Task<Any?> {
            val taskCompletionSource = TaskCompletionSource<Any?>()
            task.addOnCompleteListener(q1_2(taskCompletionSource, 2))
            val handler = TaskHandler(Looper.getMainLooper(), 6, false)
            val runnable = y0_2(taskCompletionSource)
            handler.postDelayed(runnable, timeoutMs)
            return taskCompletionSource.task
        }

        fun updateAdDebugLogging(context: Context) {
            com.google.android.gms.ads.internal.util.client.h.b
            // Proceeds only when vk.a.o() yields true and the device's
            // development_settings_enabled global setting is non-zero; a failed read is logged
            // through k_2.g and ends the call.
            if (vk.a.o() as Boolean) {
                val developmentSettings: Int
                try {
                    developmentSettings =
                        Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
                } catch (e: Exception) {
                    k_2.g("Fail to determine debug setting.", e)
                    return
                }
                if (developmentSettings != 0) {
                    // The flag is read while holding the lock on h.b, and the update request is
                    // made only when it is false.
                    val enabled = synchronized(com.google.android.gms.ads.internal.util.client.h.b) {
                        com.google.android.gms.ads.internal.util.client.h.c
                    }
                    if (!enabled) {
                        val futureAdDebugEnable: ListenableFuture<*> = pt(context).r()

                        BundleFlowState.current

                        k_2.e("Updating ad debug logging enablement.")
                        ru.B(
                            futureAdDebugEnable,
                            "AdDebugLogUpdater.updateEnablement",
                            xt.h
                        )
                    }
                }
            }
        }
    }

}
