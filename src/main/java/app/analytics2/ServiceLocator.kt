package app.analytics2

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import androidx.recyclerview.widget.j0_2
import androidx.work.impl.constraints.i_2
import androidx.work.impl.constraints.trackers.e_2
import androidx.work.impl.constraints.trackers.k_2
import checks.DuplicateErrors
import checks.IllegalArgumentErrors
import checks.MissingErrors
import checks.NullResultErrors
import com.facebook.appevents.f_2
import com.facebook.appevents.u
import com.facebook.share.model.ShareModelBuilder
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.playergameevent.PlayerGameEvent
import com.google.android.gms.games.snapshot.SnapshotMetadata
import com.google.android.gms.games.zzd
import com.google.android.gms.internal.firebase_auth_api.h5_2
import com.google.android.gms.internal.games_v2.AchievementStepsCall
import com.google.android.gms.internal.games_v2.w_2
import com.google.android.gms.internal.games_v2.y_2
import com.google.android.gms.internal.games_v2.zzap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbv
import com.google.firebase.database.core.Repo
import com.google.firebase.database.core.SyncTree.ListenProvider
import com.google.firebase.database.core.p0_2
import com.google.firebase.database.core.t_2
import com.google.firebase.database.core.view.QuerySpec
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.zxing.Writer
import com.ironsource.S7
import com.ironsource.adqualitysdk.sdk.StringFog
import com.ironsource.adqualitysdk.sdk.listeners.u30fd
import com.ironsource.adqualitysdk.sdk.listeners.u6ba
import com.ironsource.c6_2
import com.google.android.gms.internal.games_v2.ci
import com.ironsource.fi
import com.ironsource.i7_2
import com.ironsource.mediationsdk.d_2
import com.ironsource.r_2
import com.ironsource.s8
import com.ironsource.sdk.controller.n0_2
import com.ironsource.t3_2
import com.ironsource.t6_2
import com.ironsource.u0_2
import com.ironsource.v0_2
import com.ironsource.x9_2
import com.ironsource.y1_2
import com.ironsource.z6_2
import com.unity3d.services.core.di.IServicesRegistry
import com.unity3d.services.store.gpbl.listeners.ProductDetailsListener
import device.DeviceIds
import app.bridge.BridgeHandler as EventsTracker
import format.FormatNames
import games.AchievementCalls
import java.util.EnumMap
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlin.reflect.KClass
import logging.LogCategory
import matrix.BitMatrix as BitGrid
import org.json.JSONException
import org.json.JSONObject
import app.ads.ActivityEventTask as ActivityHiddenTask
import app.ads.ActivityShowTask as ActivityShownTask
import app.ads.AdQualityLogger
import app.ads.ExprParser as Interpreter
import app.ads.IdentifierNode as ObjectValue
import quality.PlayerEventCall
import app.ads.NamedLookup as PrimitiveValue
import app.ads.ThreadUtils
import app.ads.Expression as Value
import recaptcha.RecaptchaConfigException
import app.di.ServiceKey
import crash.CrashHandler
import writer.ProductCodeWriter

// One class serving several roles; m_count selects the role of an instance and m_rawData holds its state.
class ServiceLocator(m_rawData: Any?, m_count: Int) : Continuation<Any?, Any?>, Factory<String?>, OnCompleteListener<Boolean?>,
    AchievementsClient, zzap, ListenProvider, ObjectConstructor<Any?>, S7<com.google.firebase.iid.e_2>, i7_2, y1_2, ProductDetailsListener,
    ShareModelBuilder, u6ba, u30fd, IServicesRegistry, DiagnosticsCallback, Writer {
    val m_count: Int = m_count

    var m_rawData: Any? = m_rawData

    constructor(
        m_rawData: Int,
        jsonObject: Boolean
    ) : this(null as Any?, m_rawData)

    constructor(m_data: JSONObject?, m_count: Int) : this(null as Any?, m_count) {
        when (this.m_count) {
            14 -> m_rawData = m_data ?: JSONObject()
            else -> {
                val iterator = m_data!!.keys()
                val sequence = iterator.asSequence()
                val mapper = z6_2(m_data, 1)
                val map = sequence.map(mapper).toMap() as Map<*, *>
                m_rawData = map
                // Link each entry to the entry it refers to by key
                for (entry in map.entries) {
                    val value = entry.value as c6_2
                    if (value.i && value.b.length > 0) {
                        value.j = (m_rawData as Map<*, *>)[value.c] as c6_2?
                    }
                }
            }
        }
    }

    constructor(
        m_rawData: zzbv?,
        m_dataBlock: RecaptchaAction?
    ) : this(m_dataBlock as Any?, 2) {
        if (m_rawData == null) {
            throw NullPointerException()
        }
    }

    constructor(m_count: Int) : this(null as Any?, m_count) {
        when (m_count) {
            23 -> m_rawData = ConcurrentHashMap<Any?, Any?>()
            27 -> m_rawData = ProductCodeWriter(0)
            else -> m_rawData = HashMap<Any?, Any?>()
        }
    }

    constructor(m_count: Boolean) : this(AtomicBoolean(m_count), 19)

    constructor(m_controlSet: k_2) : this(null as Any?, 1) {
        val controllers =
            arrayOf<androidx.work.impl.constraints.controllers.d_2>(
                androidx.work.impl.constraints.controllers.a_2(m_controlSet.a, 0),
                androidx.work.impl.constraints.controllers.a_2(m_controlSet.b),
                androidx.work.impl.constraints.controllers.a_2(m_controlSet.d, 4),
                androidx.work.impl.constraints.controllers.a_2(m_controlSet.c, 2),
                androidx.work.impl.constraints.controllers.a_2(m_controlSet.c, 3),
                androidx.work.impl.constraints.controllers.f_2(m_controlSet.c),
                androidx.work.impl.constraints.controllers.e_2(m_controlSet.c)
            )
        m_rawData = listOf(*controllers)
    }

    override fun a(api: GoogleApi<*>): Task<*> {
        when (m_count) {
            7 -> {
                val builder = TaskApiCall.builder<Api.AnyClient, Any?>()
                builder.run(PlayerEventCall(
                    m_rawData as PlayerGameEvent,
                    7
                ))
                builder.setMethodKey(6751)
                builder.setFeatures(zzd.zzj)
                return api.doWrite(builder.build())
            }
            else -> {
                val builder = TaskApiCall.builder<Api.AnyClient, Any?>()
                builder.run(androidx.webkit.internal.h(
                    m_rawData as SnapshotMetadata,
                    6
                ) as RemoteCall<Api.AnyClient, TaskCompletionSource<Any?>>)
                builder.setMethodKey(6724)
                return api.doWrite(builder.build())
            }
        }
    }

    override fun b(activity: Activity?) {
        ThreadUtils.runOffMain(ActivityShownTask(this, activity))
    }

    override fun c(activity: Activity?) {
        ThreadUtils.runOffMain(ActivityHiddenTask(this, activity))
    }

    override fun d(args: ArrayList<Any?>?): Any? {
        val interpreter = m_rawData as Interpreter
        val result: Value = interpreter.parseTernary(args as ArrayList<app.ads.Token>)
        if (result !is PrimitiveValue && result !is ObjectValue) {
            interpreter.fail(StringFog.decrypt("", "") + result)
            throw NullPointerException()
        }
        return result
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(resultCode: Int, data: Any?) {
        val message = if (resultCode == 1) {
            "RESULT_INSTALL_SUCCESS"
        } else if (resultCode == 2) {
            "RESULT_ALREADY_INSTALLED"
        } else if (resultCode == 3) {
            "RESULT_UNSUPPORTED_ART_VERSION"
        } else if (resultCode == 4) {
            "RESULT_NOT_WRITABLE"
        } else if (resultCode == 5) {
            "RESULT_DESIRED_FORMAT_UNSUPPORTED"
        } else if (resultCode == 6) {
            "RESULT_BASELINE_PROFILE_NOT_FOUND"
        } else if (resultCode == 7) {
            "RESULT_IO_EXCEPTION"
        } else if (resultCode == 8) {
            "RESULT_PARSE_EXCEPTION"
        } else if (resultCode == 10) {
            "RESULT_INSTALL_SKIP_FILE_SUCCESS"
        } else if (resultCode == 11) {
            "RESULT_DELETE_SKIP_FILE_SUCCESS"
        } else {
            ""
        }

        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }

        (m_rawData as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun g(spec: QuerySpec) {}

    override fun get(): String? {
        val packageName = ((m_rawData as Provider<*>).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        NullResultErrors.raise("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    override fun getAchievementsIntent(): Task<*> {
        return (m_rawData as ci).A(AchievementCalls.intentCall)
    }

    override fun h(source: com.google.firebase.iid.e_2): e_2? {
        val format = m_rawData as d_2
        return when (fi.`$SwitchMap$com$ironsource$mediationsdk$d_2`[format.ordinal]) {
            1 -> t6_2(
                source,
                Objects.requireNonNull(s8.v()),
                u0_2(27)
            )
            2 -> t6_2(
                source,
                Objects.requireNonNull(r_2.v()),
                x9_2(25)
            )
            3 -> t6_2(source, Objects.requireNonNull(s8.v()), x9_2(14))
            else -> {
                com.google.firebase.database.core.utilities.encoding.a_2.p(format, "Unsupported ad format: ")
                null
            }
        }
    }

    override fun construct(): Any? {
        val type = m_rawData as Class<*>?
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (exception: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                exception
            )
        }
    }

    override fun increment(name: String, steps: Int) {
        (m_rawData as ci).A(AchievementStepsCall(name, steps, 0))
    }

    override fun incrementImmediate(name: String, steps: Int): Task<*> {
        return (m_rawData as ci).A(AchievementStepsCall(name, steps, 0))
    }

    override fun j(
        spec: QuerySpec?,
        path: p0_2?,
        syncTreeHash: com.google.firebase.database.core.u0_2?,
        callback: com.google.firebase.database.core.u0_2?
    ) {
        (m_rawData as Repo).w(
            t_2(
                this,
                spec,
                callback
            )
        )
    }

    @Synchronized
    fun l(events: com.facebook.appevents.t_2) {
        val contains = CrashHandler.crashingObjects.contains(events)
        var entries: Set<*>? = null
        if (!contains) {
            try {
                entries = events.c.entries
            } catch (error: Throwable) {
                CrashHandler.handleThrowable(events, error)
            }
        }

        for (entry in entries ?: return) {
            entry as Map.Entry<*, *>
            val state: u? = s(entry.key as com.facebook.appevents.b_2)
            if (state != null) {
                for (event in entry.value as List<*>) {
                    state.a(event as f_2)
                }
            }
        }
    }

    override fun load(force: Boolean): Task<*> {
        return (m_rawData as ci).A(
            com.google.firebase.b_2(
                force,
                3
            )
        )
    }

    fun m(spec: androidx.work.impl.model.j_2): Boolean {
        val controllers = m_rawData as Iterable<*>
        val constrained = ArrayList<Any?>()

        for (element in controllers) {
            val controller = element as androidx.work.impl.constraints.controllers.d_2
            if (controller.b(spec) && controller.c(controller.a.c())) {
                constrained.add(element)
            }
        }

        if (!constrained.isEmpty()) {
            androidx.work.r_2.d().a(
                i_2.a, "Work ${spec.a} constrained by ${constrained.joinToString(
                    transform = androidx.work.impl.constraints.e_2.f
                )}"
            )
        }

        return constrained.isEmpty()
    }

    fun n(): Context? {
        val holder = m_rawData as n0_2
        val context: Context? = holder.e as Context?
        val activity: Activity? = holder.d as Activity?

        return if (context == null && activity != null) {
            activity.applicationContext
        } else {
            context
        }
    }

    @Synchronized
    fun o(): Int {
        val iterator: MutableIterator<*> = (m_rawData as HashMap<*, *>).values.iterator()
        var total = 0

        while (iterator.hasNext()) {
            val state = iterator.next() as u
            var size: Int
            synchronized(state) {
                size = if (!CrashHandler.crashingObjects.contains(state)) {
                    try {
                        state.c.size
                    } catch (error: Throwable) {
                        CrashHandler.handleThrowable(state, error)
                        0
                    }
                } else {
                    0
                }
            }

            total += size
        }

        return total
    }

    override fun onComplete(task: Task<Boolean?>) {
        val source = m_rawData as TaskCompletionSource<Any?>
        val result: AuthenticationResult = if (task.isSuccessful && task.result as Boolean) {
            AuthenticationResult.zza
        } else {
            AuthenticationResult.zzb
        }

        source.trySetResult(result)
    }

    override fun p(contents: String?, format: Int, hints: EnumMap<*, *>?): BitGrid? {
        return if (format == 15) {
            (m_rawData as ProductCodeWriter).p(
                "0" + contents,
                8,
                hints
            )
        } else {
            IllegalArgumentErrors.raise("Can only encode UPC-A, but got ${FormatNames.nameOf(format)}")
            null
        }
    }

    override fun r(name: String, type: KClass<*>): Any? {
        return u(ServiceKey(name, type))
    }

    override fun reveal(name: String) {
        (m_rawData as ci).A(com.google.android.gms.internal.games_v2.v_2(name))
    }

    override fun revealImmediate(name: String): Task<*> {
        return (m_rawData as ci).A(com.google.android.gms.internal.games_v2.v_2(name))
    }

    @Synchronized
    fun s(key: com.facebook.appevents.b_2?): u? {
        var state = (m_rawData as HashMap<Any?, Any?>).get(key) as u?
        if (state == null) {
            val context: Context = com.facebook.y_2.a()
            val identifiers: com.facebook.internal.d_2? = com.facebook.internal.i_2.b(context)
            if (identifiers != null) {
                state = com.facebook.appevents.u(identifiers, DeviceIds.anonymousId(context))
            }
        }

        return if (state == null) {
            null
        } else {
            (m_rawData as HashMap<Any?, Any?>).put(key, state)
            state
        }
    }

    override fun setSteps(name: String, steps: Int) {
        (m_rawData as ci).A(AchievementStepsCall(name, steps, 1))
    }

    override fun setStepsImmediate(name: String, steps: Int): Task<*> {
        return (m_rawData as ci).A(AchievementStepsCall(name, steps, 1))
    }

    @Synchronized
    fun t(): Set<*>? {
        return (m_rawData as HashMap<Any?, Any?>).keys
    }

    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            (task.result as RecaptchaTasksClient).executeTask(m_rawData as RecaptchaAction)
        } else {
            val exception = task.exception
            com.google.android.gms.common.internal.b0_2.i(exception)
            if (exception is RecaptchaConfigException) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - ${exception.message}")
                }

                Tasks.forResult("")
            } else {
                Tasks.forException<Any>(exception!!)
            }
        }
    }

    fun u(key: ServiceKey): Any? {
        val lazy = (m_rawData as ConcurrentHashMap<ServiceKey, Lazy<*>>).get(key) as Lazy<*>?
        if (lazy != null) {
            return lazy.value
        } else {
            MissingErrors.raise(key, "No service instance found for ")
            return null
        }
    }

    override fun unlock(name: String) {
        (m_rawData as ci).A(w_2(name))
    }

    override fun unlockImmediate(name: String): Task<*> {
        return (m_rawData as ci).A(w_2(name))
    }

    fun v(activity: Activity?) {
        if (activity != null) {
            (m_rawData as n0_2).d = activity
        }
    }

    fun w(key: ServiceKey, lazy: Lazy<*>) {
        val services = m_rawData as ConcurrentHashMap<ServiceKey, Lazy<*>>
        if (!services.containsKey(key)) {
            services.put(key, lazy)
        } else {
            DuplicateErrors.raise(key, "Cannot have multiple identical services: ")
        }
    }

    companion object {
        @JvmField
        var eventInstance: ServiceLocator? = null

        @JvmField
        @Volatile
        var instance: ServiceLocator? = null

        @JvmStatic
        fun k(event: y_2, args: MutableMap<Any?, Any?>?) {
            if (eventInstance == null) {
                eventInstance = ServiceLocator(12, false)
            }

            val eventsTracker = eventInstance!!.m_rawData as EventsTracker?

            if (eventsTracker == null) {
                Log.d("sdk5Events", "logEvent failed eventsTracker doesn't exist")
            } else {
                if (args != null) {
                    args.put("eventid", event.e)
                }
                val eventName = event.d

                if (!(eventsTracker.primary as h5_2).d || eventName.isEmpty())
                    return

                val supportData = j0_2.r("eventname", eventName) as HashMap<Any?, Any?>
                try {
                    supportData.putAll(t3_2.a)
                } catch (e: Exception) {
                    v0_2.a.a(e)
                }

                // Add other info according to event
                try {
                    supportData.putAll(args!!)
                } catch (e: Exception) {
                    v0_2.a.a(e)
                }

                val js5Encoded = try {
                    // Create an object with the table name and the data
                    val mainObject = JSONObject().apply {
                        put("table", "supersonic.adunitanalytics.ad_unit_events")
                        put("data", JSONObject(supportData))
                    }

                    // Encode the object
                    "data=" + Base64.encodeToString(mainObject.toString().toByteArray(), Base64.NO_WRAP)
                } catch (e: JSONException) {
                    v0_2.a.a(e)
                    LogCategory.INTERNAL.log(e.toString())
                    ""
                }

                (eventsTracker.secondary as ExecutorService).submit(
                    androidx.core.provider.a_2(eventsTracker, js5Encoded, 27, false)
                )
            }
        }

        @JvmStatic
        fun q(): ServiceLocator {
            if (instance == null) {
                synchronized(ServiceLocator::class.java) {
                    if (instance == null) {
                        instance = ServiceLocator(n0_2(0.toByte(), 17), 0) as ServiceLocator
                    }
                }
            }

            return instance!!
        }

        @JvmStatic
        fun x(locator: ServiceLocator, activity: Activity): JSONObject {
            val json = JSONObject()
            try {
                json.put(StringFog.decrypt("", ""), activity.javaClass.getName())
            } catch (error: JSONException) {
                AdQualityLogger.logErrorAlways(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
            }

            return json
        }
    }
}
