/*
 * Bundles many unrelated zero-argument actions into one Function0 that picks its body by type and
 * casts first and second to what that body needs. A mismatched pair therefore fails with
 * ClassCastException only when invoked. Branches 0 to 6 act here: lifecycle unregistration, token
 * and load listener calls, building a serial descriptor, collecting JsonNames aliases, and
 * stopping a job with its channel. The remaining branches pass both values to an a function of
 * another class and return its result.
 */
package ads.recovery

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView

import com.google.android.gms.internal.nearby.t2_2
import com.unity3d.ads.UnityAdsError
import com.yandex.mobile.ads.common.AdRequestError

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames

import yads.aa6
import yads.ae1
import yads.ba6
import yads.c84
import yads.ca6
import yads.cd1
import yads.da6
import yads.ec0
import yads.eq
import yads.fh
import yads.g4_2
import yads.g86
import yads.hs3
import yads.jb0
import yads.k96
import yads.kz3
import yads.l96
import yads.m96
import yads.nh
import yads.nw0
import yads.p22
import yads.p86
import yads.p96
import yads.s16
import yads.s9_2
import yads.u86
import yads.ux2
import yads.w52
import yads.wa0
import yads.y12
import ads.model.AdObject
import ads.model.LoadFailure
import ads.model.TokenResult

/**
 * Any type outside 0 to 28 runs the else branch; nothing rejects it.
 */
class SwitchCallback(val type: Int, val first: Any, val second: Any) :
    Function0<Any?> {
    override fun invoke(): Any? =
        when (type) {
            0 -> {
                (first as Application).unregisterActivityLifecycleCallbacks(
                    second as t2_2
                )
                Unit
            }
            1 -> {
                val holder = first as TokenHolder
                val tokenInfo = second as TokenResult
                // The safe call skips its argument, so lazyValue is read only when a token
                // listener is set; a non-String value then throws.
                holder.tokenListener?.onUnityAdsTokenReady(tokenInfo.lazyValue.value as String)
                Unit
            }
            2 -> {
                val loadHandler = first as LoadAdHandler
                val ad = second as AdObject
                loadHandler.loadListener?.onAdLoaded(ad)
                Unit
            }
            3 -> {
                val loadHandler = first as LoadAdHandler
                val loadFailure = second as LoadFailure
                // The failure's error number is the code, and a null message becomes Internal
                // error.
                loadHandler.loadListener?.onAdLoadFail(
                    UnityAdsError(
                        loadFailure.error.number,
                        loadFailure.message ?: "Internal error"
                    )
                )
                Unit
            }
            4 -> {
                val serializer = first as mf.u
                val serialName = second as String
                // A descriptor already held in serializer.b is returned as is. Otherwise one is
                // built from serialName with an element per entry of serializer.a, named by its
                // name. It is not written back, so each call builds it anew.
                var descriptor: SerialDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    descriptor = mf.t_2(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            5 -> {
                val descriptor = first as SerialDescriptor
                val json = second as kotlinx.serialization.json.Json
                val map = LinkedHashMap<String, Int>()
                of.j_2.h(descriptor, json)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    val jsonNamesList = ArrayList<Any?>()
                    for (annotation in descriptor.getElementAnnotations(i) as Iterable<*>) {
                        if (annotation is JsonNames) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // Only an element with exactly one JsonNames annotation contributes; none, or
                    // two or more, yield no aliases.
                    val jsonNames = (if (jsonNamesList.size == 1) jsonNamesList[0] else null) as JsonNames?
                    if (jsonNames != null) {
                        for (name in jsonNames.names) {
                            // The kind word in the message follows the descriptor: enum value for
                            // enums, property otherwise.
                            val kind = if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
                            // A name seen before throws: if elements 0 and 2 both list alt, the
                            // message names both; a name repeated within one element throws as
                            // well, citing that element twice.
                            if (map.containsKey(name)) {
                                throw hf.d_2(
                                    "The suggested name '" + name + "' for " +
                                        kind + " " + descriptor.getElementName(i) +
                                        " is already one of the names for " +
                                        kind + " " +
                                        descriptor.getElementName(map.getValue(name)) +
                                        " in " + descriptor
                                )
                            }
                            map[name] = i
                        }
                    }
                }
                // With no aliases, emptyMap is returned instead of the LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            6 -> {
                val job = first as Job
                val channel: SendChannel<*> = second as ProducerScope<*>
                // The job is cancelled before channel.close is called.
                job.cancel(null)
                // A null cause closes the channel normally rather than as failed.
                channel.close(null)
                Unit
            }
            // From here the cast types choose which a overload runs, so one class such as ca6 or
            // m96 serves several second-argument types.
            7 -> c84.a(first as Context, second as c84)
            8 -> ca6.a(first as ca6, second as u86)
            9 -> ca6.a(first as ca6, second as aa6)
            10 -> ca6.a(first as ca6, second as g86)
            11 -> cd1.a(first as ae1, second as w52)
            12 -> da6.a(first as da6, second as ba6)
            13 -> da6.a(first as da6, second as AdRequestError)
            14 -> ec0.a(first as ec0, second as kz3)
            15 -> eq.a(first as eq, second as s9_2)
            16 -> fh.a(first as nh, second as Context)
            17 -> g4_2.a(first as Context, second as g4_2)
            18 -> hs3.a(first as ux2, second as wa0)
            19 -> jb0.a(first as jb0, second as kz3)
            20 -> l96.a(first as l96, second as u86)
            21 -> l96.a(first as l96, second as g86)
            22 -> m96.a(first as m96, second as k96)
            23 -> m96.a(first as m96, second as AdRequestError)
            24 -> nw0.a(first as View.OnClickListener, second as View)
            25 -> p22.a(first as p22, second as y12)
            26 -> p86.a(first as p86, second as AdRequestError)
            27 -> p86.a(first as p86, second as u86)
            28 -> p96.a(first as p96, second as u86)
            else -> s16.a(first as ImageView, second as View)
        }
}
