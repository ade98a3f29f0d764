/*
 * Packs many unrelated background jobs into one Runnable: the kind in c, fixed at construction,
 * picks a branch of run(), and the three untyped slots d, e and f carry that branch's arguments,
 * which are cast back to their expected types only when the job runs. The constructors just fill
 * the kind and the slots, so nothing happens until run() is called. The slots stay writable after
 * construction, so a caller can still set or change arguments before the job runs. A slot holding
 * the wrong type for its branch fails with a cast exception inside run(), not at construction.
 * toString() labels two kinds and falls back to the default for all others.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.core.provider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.utils.PackageManagerHelper

import adquery.SignalQuery
import adrequest.AdFormat
import adrequest.AdRequestData
import adrequest.RequestBuilder
import adsignals.BannerSignalTask
import adsignals.CachedSignal
import adsignals.SignalCache
import banner.BannerContainer
import app.bridge.CurrentActivityScope
import cookies.CookieManagerProvider
import crashshield.CrashHandler
import app.dispatch.MultiDispatcher2
import logging.LogCategory
import reporting.ReportSendQueue

import com.facebook.applinks.AppLinkData
import com.facebook.share.internal.s_2
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.common.api.internal.a0_2
import com.google.android.gms.internal.ads.cm0
import com.google.android.gms.internal.ads.gk
import com.google.android.gms.internal.ads.u80
import com.google.android.gms.internal.ads.zzbtq
import com.google.android.gms.internal.ads.zzcly
import com.google.android.gms.internal.consent_sdk.d7_2
import com.google.android.gms.internal.consent_sdk.e0_2
import com.google.android.gms.internal.consent_sdk.zzd
import com.google.android.gms.internal.measurement.ee_2
import com.google.android.gms.internal.measurement.je_2
import com.google.android.gms.internal.measurement.ke_2
import com.google.android.gms.internal.measurement.r9_2
import com.google.android.gms.internal.measurement.zzws
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.q_2
import com.google.common.util.concurrent.ListenableFuture

import com.ironsource.G4
import com.ironsource.H4
import com.ironsource.bi
import com.ironsource.d4
import com.ironsource.eg
import com.ironsource.kg
import com.ironsource.m2_2
import com.ironsource.mi
import com.ironsource.q1_2
import com.ironsource.r4_2
import com.ironsource.sdk.controller.c0_2
import com.ironsource.sdk.controller.w0_2
import com.ironsource.v0_2
import com.ironsource.v_2
import com.ironsource.va_2
import com.ironsource.vb_2
import com.ironsource.y0_2

import io.grpc.internal.f0
import io.grpc.internal.l2_2
import io.grpc.internal.p2_2
import io.grpc.internal.t2_2
import io.grpc.internal.z_2
import io.grpc.p0_2
import io.grpc.x0_2

import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable whose work is selected by [c]; each branch reads its arguments from [d], [e] and [f].
 */
class o_2 : Runnable {

    /**
     * First argument slot; its meaning and expected type depend entirely on the kind in c.
     */
    @JvmField
    var d: Any? = null
    /**
     * Second argument slot, cast per kind like d.
     */
    @JvmField
    var e: Any? = null
    /**
     * Third argument slot, cast per kind like d.
     */
    @JvmField
    var f: Any? = null
    /**
     * Branch selector for run(): values 0 to 28 each have their own branch, and any other value
     * falls through to the final else branch.
     */
    @JvmField
    val c: Int

    /**
     * Fixes kind 2, so run() calls processor.startWork(token, extras) with the arguments stored
     * here.
     */
    constructor(processor: Processor, token: StartStopToken, extras: WorkerParameters.RuntimeExtras?) {
        this.c = 2
        this.d = processor
        this.e = token
        this.f = extras
    }

    /**
     * General form: kind first, then the slots in d, e, f order.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.c = kind
        this.d = first
        this.e = second
        this.f = third
    }

    /**
     * Takes the third slot first and the kind last, unlike the other constructors; flag is not
     * stored anywhere.
     */
    constructor(third: Any?, first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.c = kind
        this.f = third
        this.d = first
        this.e = second
    }

    /**
     * Leaves all slots null, so they must be assigned before run() for any branch that casts them
     * to non-null types.
     */
    constructor(kind: Int) {
        this.c = kind
    }

    /**
     * Gives readable labels for kinds 10 and 19 only; every other kind uses Object.toString().
     */
    override fun toString(): String {
        return when (c) {
            10 -> {
                val task = f as r9_2
                "propagating=[$task]"
            }
            // Kind 19 labels itself with the Runnable in e, although its run() branch uses d and
            // f.
            19 -> {
                val second = e as Runnable
                "$second(scheduled in SynchronizationContext)"
            }
            else -> super.toString()
        }
    }

    override fun run() {
        when (c) {
            // Runs the Callable in d on the current thread; any Exception it throws is swallowed
            // and becomes a null result, so the callback is still posted.
            0 -> {
                val result: Any? = try {
                    (d as java.util.concurrent.Callable<*>).call()
                } catch (exception: Exception) {
                    null
                }
                // The result is not delivered directly: a_2 built from the consumer and the result
                // is posted to the Handler in f.
                val callback = e as androidx.core.util.Consumer<Any?>
                (f as Handler).post(a_2(1, callback, result))
            }
            // Enables or disables the four constraint proxy receiver components from boolean
            // extras of the Intent in d, using the Context in e; a missing extra counts as false
            // and so disables its proxy.
            1 -> {
                val pendingResult = f as BroadcastReceiver.PendingResult
                val context = e as Context
                val intent = d as Intent
                try {
                    val batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val tag = Logger.tagWithPrefix("ConstrntProxyUpdtRecvr")
                    val message = "Updating proxies: (BatteryNotLowProxy ($batteryNotLow), BatteryChargingProxy ($batteryCharging), StorageNotLowProxy ($storageNotLow), NetworkStateProxy ($networkState), "
                    Logger.get().debug(tag, message)
                    // Each call maps one flag to one proxy component; false disables it, true
                    // enables it.
                    PackageManagerHelper.setComponentEnabled(context,ConstraintProxy.BatteryNotLowProxy::class.java,batteryNotLow)
                    PackageManagerHelper.setComponentEnabled(context,ConstraintProxy.BatteryChargingProxy::class.java,batteryCharging)
                    PackageManagerHelper.setComponentEnabled(context,ConstraintProxy.StorageNotLowProxy::class.java,storageNotLow)
                    PackageManagerHelper.setComponentEnabled(context,ConstraintProxy.NetworkStateProxy::class.java,networkState)

                } finally {
                    // Runs even if a component update throws, so the broadcast's PendingResult is
                    // always finished and never left open.
                    pendingResult.finish()
                }
            }
            2 -> (d as Processor).startWork(e as StartStopToken, f as WorkerParameters.RuntimeExtras?)
            // Skips the whole job if CrashHandler already lists this instance; any Throwable is
            // caught and handed to CrashHandler instead of escaping run(). Kind 4 follows the same
            // guard.
            3 -> if (!CrashHandler.crashingObjects.contains(this)) {
                try {
                    com.facebook.applinks.a_2.a(d as Context, e as String?, f as AppLinkData.CompletionHandler?)
                } catch (th: Throwable) {
                    CrashHandler.handleThrowable(this, th)
                }
            }
            4 -> if (!CrashHandler.crashingObjects.contains(this)) {
                try {
                    // The share parameters in f supply two of the four arguments; d and e supply
                    // the other two.
                    val shareParams = f as s_2
                    com.facebook.share.internal.t_2.b(
                        shareParams.c,
                        d as com.facebook.t_2?,
                        shareParams.e,
                        e as String?
                    )
                } catch (th2: Throwable) {
                    CrashHandler.handleThrowable(this, th2)
                }
            }
            // Acknowledges the CloudMessage in e, then counts down the latch in f once the
            // resulting task completes, so a thread waiting on the latch is released.
            5 -> {
                val cloudMessage = e as CloudMessage
                val intent2 = cloudMessage.c
                val tasks: Task<Any?>
                val stringExtra = intent2.getStringExtra("google.message_id")
                // With neither "google.message_id" nor "message_id" present, or both empty, no
                // request is sent and an already completed task with a null result is used.
                tasks = if (TextUtils.isEmpty(
                        stringExtra ?: intent2.getStringExtra("message_id")
                    )
                ) {
                    Tasks.forResult<Any?>(null)
                } else {
                    val bundle2 = Bundle()
                    var intent3 = cloudMessage.c
                    // Falls back to "message_id" when "google.message_id" is absent; for example,
                    // only message_id "abc" yields a bundle with google.message_id "abc".
                    val messageId = intent3.getStringExtra("google.message_id") ?: intent3.getStringExtra("message_id")
                    bundle2.putString("google.message_id", messageId)
                    intent3 = cloudMessage.c
                    var productId: Int? = null
                    // hasExtra is checked first so a missing product id is left out instead of
                    // being sent as the default 0.
                    if (intent3.hasExtra("google.product_id")) {
                        productId = intent3.getIntExtra("google.product_id", 0)
                    }
                    if (productId != null) {
                        bundle2.putInt("google.product_id", productId)
                    }
                    val context2 = d as Context
                    bundle2.putBoolean("supports_message_handled", true)
                    val messenger = com.google.android.gms.cloudmessaging.l_2.f(context2)
                    // The request id is read and advanced under the messenger's lock, so
                    // concurrent sends get distinct ids; the post-increment returns the old value,
                    // e.g. counter 5 gives request id 5 and leaves 6.
                    val requestId = synchronized(messenger) {
                        messenger.d++
                    }
                    @Suppress("UNCHECKED_CAST")
                    messenger.g(com.google.android.gms.cloudmessaging.k_2(requestId, 2, bundle2, 0)) as Task<Any?>
                }
                // The listener counts down on completion whether the task succeeded or failed.
                tasks.addOnCompleteListener(com.google.android.gms.common.internal.u.g, (f as CountDownLatch).let { latch -> com.google.android.gms.tasks.OnCompleteListener<Any?> { latch.countDown() } })
            }
            // Replays lifecycle callbacks on the object in d so it catches up with the recorded
            // state in f: state 1 gives only onCreate, 3 gives onCreate, onStart and onResume, and
            // 5 runs through onDestroy.
            6 -> {
                val hVar = d as com.google.android.gms.common.api.internal.h
                val tVar = f as CurrentActivityScope
                if (tVar.state > 0) {
                    // onCreate receives the nested bundle saved under the key in e, or null when
                    // no saved state exists.
                    val savedState = tVar.savedState as Bundle?
                    hVar.onCreate(savedState?.getBundle(e as String?))
                }
                if (tVar.state >= 2) {
                    hVar.onStart()
                }
                if (tVar.state >= 3) {
                    hVar.onResume()
                }
                if (tVar.state >= 4) {
                    hVar.onStop()
                }
                if (tVar.state >= 5) {
                    hVar.onDestroy()
                    return
                }
            }
            7 -> {
                // Hands the action to each receiver in turn until one of them handles it.
                val action = d as String?
                if (TextUtils.isEmpty(action)) {
                    // A null or empty action is logged and dropped without calling any receiver.
                    Log.d("UserMessagingPlatform", "Error on action: empty action name")
                    return
                }

                val args = e as String?
                val actionLower = action!!.lowercase(Locale.getDefault())
                // Empty args become an empty JSON object; args that fail to parse are logged and
                // the action is dropped.
                val argsJson = if (TextUtils.isEmpty(args)) {
                    // Initialization to empty JSON.
                    JSONObject()
                } else {
                    try {
                        JSONObject(args)
                    } catch (exception: JSONException) {
                        Log.d("UserMessagingPlatform", "Action[$actionLower]: failed to parse args: $args")
                        return
                    }
                }

                val receivers = f as Array<zzd>
                val msg = argsJson.toString()
                Log.d("UserMessagingPlatform", "Action[$actionLower]: $msg")

                // Each receiver runs the action on its own executor, but future.get() blocks this
                // thread until that receiver finishes, so receivers are tried strictly one after
                // another.
                for (i in receivers.indices) {
                    val receiver = receivers[i]
                    val callable = com.google.android.gms.internal.consent_sdk.i_2(0, receiver, actionLower, argsJson)
                    val future = FutureTask(callable)
                    val executor = receiver.zza()
                    executor.execute(future)

                    try {
                        // A true result ends the search; false, or a failure, moves on to the next
                        // receiver.
                        if (future.get() as Boolean) {
                            // This receiver managed to process the action. Stop here.
                            return
                        }
                    } catch (exception: ExecutionException) {
                        // A receiver that throws is logged with its cause and the loop continues
                        // with the next receiver.
                        Log.d(
                            "UserMessagingPlatform",
                            "Failed to run Action[$actionLower]: ",
                            exception.cause
                        )
                    } catch (exception: InterruptedException) {
                        // An interrupted wait is logged and the loop still continues with the next
                        // receiver.
                        Log.d(
                            "UserMessagingPlatform",
                            "Thread interrupted for Action[$actionLower]: ",
                            exception
                        )
                    }
                }

            }

            8 -> {
                // Notifies the success listener and, if needed, the privacy options requirement.
                val consentState = d as d7_2
                val onConsentInfoUpdateSuccessListener = e as ConsentInformation.OnConsentInfoUpdateSuccessListener
                val zzbVar = f as com.google.android.gms.internal.consent_sdk.a_2

                // The success listener is not called directly; j_2 built from it is posted to the
                // handler of the state in d.
                consentState.b.post(com.google.android.gms.internal.consent_sdk.j_2(onConsentInfoUpdateSuccessListener, 3))

                // Any requirement status other than NOT_REQUIRED triggers consentState.e.b().
                if (zzbVar.b != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    consentState.e.b()
                }

            }
            // Forwards the outcome of the finished future in e to the output in f.
            9 -> {
                val source = d as mi
                val input = e as ListenableFuture<*>
                val output: q_2 = f as ee_2
                val value: Any?
                try {
                    // Futures.getDone expects the input to be done already; it throws if the input
                    // failed, was cancelled or is still pending.
                    value = Futures.getDone(input)
                } catch (th3: Throwable) {
                    // On any such failure the output is given the input future itself instead of a
                    // value.
                    output.o(input)
                    return
                }
                // On success the value is stored into source.h_2 through m, and that object, not
                // the raw value, is handed to the output.
                val target: q_2 = source.h_2 as q_2
                target.m(value)
                output.o(target)
            }
            // Runs the task in f only when the ObjectRef in d is empty, with the trace context in
            // e installed around it.
            10 -> {
                if ((d as Ref.ObjectRef<*>).element == null) {
                    val traceContext = e as zzws
                    val task = f as r9_2
                    val xe = ke_2.c()
                    // ke_2.b returns the previously installed context, which is restored after the
                    // task on both the normal and the thrown path.
                    val zzBeginTrace = ke_2.b(xe, traceContext)
                    try {
                        task.run()
                    } catch (th4: Throwable) {
                        try {
                            // A thrown error is passed to je_2.a and rethrown, and the finally
                            // block restores the previous context before it leaves run().
                            je_2.a(th4)
                            throw th4
                        } finally {
                            ke_2.b(xe, zzBeginTrace)
                        }
                    }
                    ke_2.b(xe, zzBeginTrace)
                } else {
                    MultiDispatcher2.throwClassCast()
                }
            }
            11 -> {
                // d, e and f are joined with ";" for the log and report text; f is also the URL
                // that is requested.
                val params = (d as String?) + ";" + (e as String?) + ";" + (f as String?)
                try {
                    // A plain GET with 15-second connect and read timeouts; the response body is
                    // never read.
                    val httpURLConnection = (URL(f as String).openConnection() as HttpURLConnection)
                    httpURLConnection.requestMethod = "GET"
                    httpURLConnection.readTimeout = 15000
                    httpURLConnection.connectTimeout = 15000
                    httpURLConnection.connect()
                    val responseCode = httpURLConnection.responseCode
                    val responseMessage = httpURLConnection.responseMessage
                    httpURLConnection.disconnect()
                    // Only 200 and 204 count as success; for example 302 or 500 is reported as a
                    // failure event carrying that code and message.
                    val success = responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NO_CONTENT
                    val put = JSONObject()
                        .put("provider", "Mediation")
                        .put("programmatic", 1)
                        .put("ext1", params)
                        .put("errorCode", responseCode)
                        .put("reason", responseMessage)
                    val eventId = (if (success) {
                        r4_2.TROUBLESHOOTING_SEND_AUCTION_URL_SUCCESS
                    } else {
                        r4_2.TROUBLESHOOTING_FAILED_TO_SEND_AUCTION_URL
                    }).c
                    // The event bundles the JSON details with the id chosen by the success flag.
                    val event = d4(put, eventId)
                    va_2.p
                    v_2.z().f().a(event)
                } catch (e3: Exception) {
                    v0_2.a.a(e3)
                    val message = "Send auction url failed with params - $params;" + e3.message
                    LogCategory.INTERNAL.log(message)
                }
            }
            // Builds a new value from the config fields of the controller in f plus d and e,
            // stores it in vVar.d, then calls b() on it.
            12 -> {
                try {
                    val vVar = (f as com.ironsource.sdk.controller.v_2)
                    val config: eg = vVar.j
                    vVar.d = vVar.f(
                        config.g as Context,
                        config.h as androidx.webkit.internal.h,
                        config.i as q1_2,
                        config.a,
                        config.j as kg,
                        (config.e as String?),
                        (d as String?),
                        (e as String?)
                    )
                    (f as com.ironsource.sdk.controller.v_2).d.b()
                    return
                } catch (th5: Throwable) {
                    // Any Throwable is reported and its stack trace text is passed to the
                    // controller's p.
                    v0_2.a.a(th5)
                    (f as com.ironsource.sdk.controller.v_2).p(Log.getStackTraceString(th5))
                    return
                }
            }
            // A missing "demandSourceName" entry passes null through.
            13 -> {
                (d as H4).e((e as HashMap<*, *>)["demandSourceName"] as String?, (f as c0_2).d)
            }
            14 -> {
                val productType = d as m2_2
                // Only RewardedVideo and Interstitial are handled; other product types are
                // ignored, as is a null result from s.
                if (productType == m2_2.RewardedVideo || productType == m2_2.Interstitial) {
                    val r = (f as com.ironsource.sdk.controller.y0_2).s(productType)
                    r?.g(productType, (e as String?))
                }
            }
            15 -> {
                val controller = f as com.ironsource.sdk.controller.y0_2
                val vbVar = e as vb_2
                val appKey: String? = vbVar.b
                val productType = d as m2_2
                // Fires only when the product type is RewardedVideo, Interstitial or Banner and
                // the app key is null or empty; for example Banner with key "" reports a failure,
                // while Banner with key "k" does nothing.
                if (!((m2_2.RewardedVideo !== productType && m2_2.Interstitial !== productType && m2_2.Banner !== productType) || !TextUtils.isEmpty(
                        appKey
                    ))
                ) {
                    val s = controller.s(productType)
                    Log.d(controller.e, "onAdProductInitFailed (message:Application key are missing)($productType)")
                    s?.j(productType, appKey, "Application key are missing")
                }
            }
            16 -> {
                (d as G4).i(e as m2_2?, f as String?)
            }
            17 -> {
                (f as w0_2).a.s.a(d as String?, e as JSONObject?)
            }
            // Logs the load success, then forwards d and e to a.t.f.
            18 -> {
                val a: com.ironsource.sdk.controller.y0_2 = (f as w0_2).a
                Log.d(a.e, "onBannerLoadSuccess()")
                a.t.f(d as String?, e as bi?)
            }
            // Runs d on the executor in f.
            19 -> {
                (f as e0_2).execute(d as cm0?)
            }
            20 -> {
                (f as p2_2).f.e((d as io.grpc.u?), (e as p0_2?))
            }
            21 -> {
                (f as f0).d.g((d as x0_2?), (e as p0_2?))
            }
            // Registers the callback in d for a state change: if the tracker's current state
            // already differs from the expected source state in e, the callback runs at once on
            // the channel's executor, otherwise an entry is queued in the tracker's list for
            // later.
            22 -> {
                val channel = f as t2_2
                val stateTracker = channel.t
                val callback = d as com.google.firebase.firestore.remote.u?
                val executor = channel.j
                val source = e as io.grpc.j_2?
                com.google.common.base.b_2.i(executor, "executor")
                com.google.common.base.b_2.i(source, "source")
                val entry = z_2(callback, executor)
                // Uses identity comparison, so only the exact same state object counts as
                // unchanged.
                if ((stateTracker.b as io.grpc.j_2?) !== source) {
                    executor.execute(callback)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (stateTracker.a as ArrayList<Any?>).add(entry)
                }
            }
            23 -> {
                val state = e as io.grpc.j_2?
                val picker = d as io.grpc.f0?
                val helper = f as l2_2
                val channel = helper.c
                // Applies only if the helper in f is still the channel's current z; updates from a
                // stale helper are ignored.
                if (helper == channel.z) {
                    channel.A = picker
                    channel.G.h(picker)
                    // The picker is stored and passed on even for SHUTDOWN, but the log line and
                    // state change are skipped in that case.
                    if (state != io.grpc.j_2.SHUTDOWN) {
                        helper.c.Q.u(2, "Entering {0} state with picker: {1}", state, picker)
                        helper.c.t.c(state)
                    }
                }
            }
            24 -> {
                // Sends the report, resets the pending counter, then blocks this thread to pace
                // the next send.
                val queue = f as ReportSendQueue
                val report = d as com.google.firebase.crashlytics.internal.common.a_2
                queue.sendReport(report, (e as TaskCompletionSource<*>?))
                queue.reportCounters.pendingCount.set(0)
                // Delay is 60000 / ratePerMinute times backoffBase raised to backoffStep, capped
                // at 3.6E06 ms, which is one hour; for example a rate of 10 gives 6000 ms, and
                // base 2 with step 3 makes 48000 ms, logged as "48.00 s".
                val millis = 60000.0 / queue.ratePerMinute.toDouble()
                val delay = Math.min(
                    3.6E06,
                    Math.pow(queue.backoffBase.toDouble(), queue.backoffStep().toDouble()) * millis
                )
                val message = "Delay for: " + String.format(
                    Locale.US,
                    "%.2f",
                    delay / 1000.0
                ) + " s for report: " + report.b
                // The message is always built but only logged when DEBUG is loggable for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                try {
                    // The sleep occupies the calling thread for the whole delay; an interruption
                    // just ends the job early without error.
                    Thread.sleep(delay.toLong())
                    return
                } catch (th6: InterruptedException) {
                    return
                }
            }
            25 -> {
                // The cast object in g may be null, in which case nothing is sent.
                val zzbtqVar: zzbtq? = (d as a0_2).g as zzcly?
                zzbtqVar?.d(e as String?, f as HashMap<*, *>?)
                return
            }
            26 -> {
                // Clears the container, then moves the ad view in d into it at index 0 with the
                // layout params in e.
                val container = f as BannerContainer
                container.removeAllViews()
                val adView = d as bi

                // A view that still has a parent cannot be added to another one, so it is detached
                // from any previous parent first.
                val parent = adView.parent
                if (parent is ViewGroup) {
                    parent.removeView(adView)
                }

                // The container keeps a reference to the view it now shows.
                container.adView = adView
                container.addView(adView, 0, e as FrameLayout.LayoutParams?)
                return
            }
            27 -> {
                val signalTask = d as BannerSignalTask
                val bundle4 = e as Bundle
                val gVar = f as gk

                // Records whether the task's WebView accepts third-party cookies, false when no
                // CookieManager is available, under "accept_3p_cookie", then requests a banner
                // signal with gk in f as the callback.
                val context4 = signalTask.context
                val cookieManager2: CookieManager? = CookieManagerProvider.getCookieManager()
                var acceptsCookies = false
                if (cookieManager2 != null) {
                    acceptsCookies = cookieManager2.acceptThirdPartyCookies(signalTask.webView)
                }
                bundle4.putBoolean("accept_3p_cookie", acceptsCookies)
                SignalQuery.generate(
                    context4, AdFormat.BANNER, AdRequestData(
                        RequestBuilder(4).setExtras(bundle4) as RequestBuilder
                    ), gVar
                )
                return
            }
            28 -> {
                // Serves a signal request from the cache, keyed by whether third-party cookies are
                // accepted; a non-WebView view or a missing CookieManager always uses the false
                // key.
                val cache = d as SignalCache
                val view = e
                val request = f as Pair<*, *>?

                var acceptsThirdPartyCookies = false
                if (view is WebView) {
                    val cookieManager: CookieManager? = CookieManagerProvider.getCookieManager()
                    if (cookieManager != null) {
                        acceptsThirdPartyCookies = cookieManager.acceptThirdPartyCookies(view)
                    }
                }
                // A cached signal counts as fresh only while its expiresAt is strictly later than
                // now.
                val cached = cache.cachedSignals.get(acceptsThirdPartyCookies) as CachedSignal?

                if (cached != null && cached.expiresAt > System.currentTimeMillis()) {
                    // A fresh cached signal is delivered immediately.
                    cache.deliver(cached, request, true)
                } else {
                    // Otherwise the request is queued under the same key, and the list is created
                    // on the first request; for example two requests with the true key end up in
                    // one list.
                    @Suppress("UNCHECKED_CAST")
                    val pending = cache.pendingRequests as HashMap<Any?, Any?>
                    @Suppress("UNCHECKED_CAST")
                    var list = pending.get(acceptsThirdPartyCookies) as MutableList<Any?>?
                    if (list == null) {
                        list = ArrayList()
                        pending.put(acceptsThirdPartyCookies, list)
                    }
                    list.add(request)
                }
            }
            else -> {
                // Copies the reporter's base map into a new ConcurrentHashMap so the additions
                // below never change reporter.a.
                val reporter = d as u80
                @Suppress("UNCHECKED_CAST")
                val list = ConcurrentHashMap<Any, Any>(reporter.a as Map<Any, Any>)
                val action = e as String?
                if (!(TextUtils.isEmpty("action") || TextUtils.isEmpty(action))) {
                    // Only non-empty values are added, which also keeps nulls out of the
                    // ConcurrentHashMap, since it rejects null keys and values.
                    list["action"] = action!!
                }
                val bundleArr = f as Array<Pair<*, *>>
                var index = 0

                // Each pair with a non-empty key and value is added and overwrites an earlier
                // entry with the same key; pairs with an empty key or value are skipped.
                while (index < bundleArr.size) {
                    val pair = bundleArr[index]
                    val key = pair.first as String?
                    val value = pair.second as String?
                    if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                        list[(key)!!] = (value!!)
                    }
                    index++
                }
                // The merged map goes to reporter.b only after all pairs have been applied.
                reporter.b(list)
            }
        }
    }
}
