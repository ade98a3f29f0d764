/*
 * Packs many unrelated roles into one object: the constructor used, recorded as the integer type,
 * decides what first and second hold, and most methods cast those two fields to the types they
 * expect. Calling a method meant for another role therefore fails with a ClassCastException or
 * NullPointerException. Roles in the code include a lock-guarded map of WorkManager start/stop
 * tokens, install-referrer and Play services task callbacks, a connectivity receiver, JSON-backed
 * controller settings, OMID command dispatch, event URL dispatch and item lookups that fall back
 * to a parent holder. Apart from these two fields, the only state is the lazily created companion
 * instance.
 */
package app.ads

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import attest.AttestManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.internal.DialogPresenter.ParameterProvider
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.internal.games_v2.zzap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.database.connection.RequestResultCallback
import com.google.firebase.database.core.Repo
import com.ironsource.H7
import com.ironsource.P7
import com.ironsource.W
import config.AppConfig
import crash.CrashHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import logging.Logger
import mediation.AdUnitInfo
import mediation.LogChannel
import org.json.JSONException
import org.json.JSONObject
import share.ShareParams
import tasks.TaskTracker
import threading.ThreadGate
import app.util.StringUtils

/**
 * Multi-purpose holder: [type] selects what [first] and [second] contain and
 * which of the callbacks below apply to an instance.
 */
open class TypedHolder : OnFailureListener, H7, InstallReferrerStateListener, zzap, AsyncCallable<Any>,
    RequestResultCallback, W, com.ironsource.p2_2, com.iab.omid.library.ironsrc.walking.async.`b$b`,
    OnCompleteListener<Any?>, ParameterProvider, com.iab.omid.library.mmadbridge.walking.async.`b$b` {

    /**
     * Only onFailure and toString branch on this value; every other method trusts that the
     * instance was built with the matching constructor.
     */
    @JvmField
    val type: Int

    /**
     * Mutable: a(json) replaces it after construction, so readers must not cache it.
     */
    @JvmField
    var first: Any? = null

    /**
     * Mutable: a() clears it, after which any method that casts it to a non-null type throws.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fills both fields from the type code alone; type 0, used by getInstance, falls into the else
     * branch.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // The plain Object in first is only a monitor, and every method that touches the map
            // locks on it. The LinkedHashMap keeps insertion order, so removeAllWithTag returns
            // tokens in the order they were first created.
            3 -> {
                first = Any()
                second = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            }
            16 -> {
                second = com.ironsource.v_2.z().c()
                first = com.ironsource.x9_2(4)
            }
            // Type 21 leaves both fields null.
            21 -> {}
            22 -> {
                // The same processor object is stored in first and passed to b_2, so both fields
                // share it.
                val processor = com.iab.omid.library.ironsrc.processor.c_2()
                first = processor
                second = com.iab.omid.library.ironsrc.processor.b_2(processor)
            }
            else -> {
                first = RequestBuilder()
                second = com.ironsource.o2_2(24)
            }
        }
    }

    /**
     * The third argument is ignored.
     */
    constructor(type: Int, first: Any?, unused: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Leaves first null.
     */
    constructor(second: Any?, type: Int) {
        this.type = type
        this.second = second
    }

    /**
     * Arguments arrive second-then-first, and flag is ignored.
     */
    constructor(second: Any?, first: Any?, type: Int, flag: Boolean) {
        this.type = type
        this.second = second
        this.first = first
    }

    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * The context stored here is what handleOmidCall's "activate" branch passes to the h5_2 held
     * in second.
     */
    constructor(ctx: Context) {
        type = 20
        first = ctx
        second = com.google.android.gms.internal.firebase_auth_api.h5_2(9)
    }

    /**
     * Picks a messenger implementation from the binder's interface descriptor, so afterwards
     * exactly one of first and second is non-null. Any other descriptor is logged and construction
     * throws, so no instance is produced.
     */
    constructor(binder: IBinder) {
        type = 8
        val descriptor = binder.interfaceDescriptor
        if (descriptor == "android.os.IMessenger") {
            first = Messenger(binder)
            second = null
        } else {
            if (descriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + descriptor.toString())
                com.applovin.shadow.okio.a_2.c()
                throw NullPointerException()
            }
            second = com.google.android.gms.cloudmessaging.e_2(binder)
            first = null
        }
    }

    /**
     * The manager argument is unused. Type 5 makes onFailure fail the source and then pass the
     * context to AttestManager.handleFailure.
     */
    constructor(manager: AttestManager, source: TaskCompletionSource<*>, context: Context) {
        type = 5
        first = source
        second = context
    }

    /**
     * The receiver is built around this holder and is what the a(context) and b(context) methods
     * unregister and register.
     */
    constructor(controller: com.ironsource.sdk.controller.n0_2) {
        type = 6
        second = com.facebook.internal.e_2(this, 3)
        first = controller
    }

    constructor(executor: ThreadPoolExecutor) {
        type = 15
        second = ThreadGate(0)
        first = executor
    }

    /**
     * Type 17 supplies the JSON read by controllerUrl, controllerConfig and debugMode, plus the
     * URL provider that controllerUrl checks first.
     */
    constructor(config: JSONObject, urlProvider: com.ironsource.k1_2) {
        type = 17
        first = config
        second = urlProvider
    }

    /**
     * The name argument is unused. The error code and message are kept in first for getErrorCode,
     * getErrorMessage and toString.
     */
    constructor(name: String, adUnitId: String, errorCode: Int, errorMessage: String) {
        type = 1
        val info = AdUnitInfo(errorCode, errorMessage)
        first = info
        second = adUnitId
    }

    /**
     * Counterpart of b(context). Unregistering a receiver that was never registered throws
     * IllegalArgumentException, which is only reported. Any other exception is reported and
     * logged, so nothing reaches the caller.
     */
    override fun a(context: Context) {
        try {
            context.unregisterReceiver(second as com.facebook.internal.e_2)
        } catch (e: IllegalArgumentException) {
            com.ironsource.v0_2.a.a(e)
        } catch (e: Exception) {
            com.ironsource.v0_2.a.a(e)
            Log.e("ContentValues", "unregisterConnectionReceiver - $e")
        }
    }

    /**
     * Registration errors are reported and logged, not rethrown, so the caller cannot tell whether
     * the receiver is active.
     */
    override fun b(context: Context) {
        try {
            context.registerReceiver(
                second as com.facebook.internal.e_2,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        } catch (e: Exception) {
            com.ironsource.v0_2.a.a(e)
            LogChannel.INTERNAL.error(e.toString())
        }
    }

    /**
     * The provider's URL wins when it has non-whitespace text. Otherwise the config's
     * "controllerUrl" is used. For example, a provider returning "  " with a config lacking the
     * key gives "", because optString yields "" and a blank fallback is normalised to "".
     */
    val controllerUrl: String
        get() {
            val url = (second as P7).a()
            if (!url.isBlank()) {
                return url
            }
            val fallback = (first as JSONObject).optString("controllerUrl")
            return if (fallback.isBlank()) "" else fallback
        }

    /**
     * Runs the wrapped callable only when it wins the NOT_RUN to STARTED transition. Any later
     * call, or one made after the state changed elsewhere, returns h0.j if set or else a new h0,
     * and the callable is not invoked again.
     */
    override fun call(): ListenableFuture<Any> {
        val executor = first as com.google.common.util.concurrent.b0_2
        if (!executor.compareAndSet(
                com.google.common.util.concurrent.a0_2.NOT_RUN,
                com.google.common.util.concurrent.a0_2.STARTED
            )
        ) {
            val cancelled = com.google.common.util.concurrent.h0.j
            if (cancelled != null) {
                return cancelled
            }
            return com.google.common.util.concurrent.h0<Any>()
        }
        return (second as AsyncCallable<Any>).call()
    }

    /**
     * Sends eventName to each URL in list e. A null holder or null list sends nothing.
     */
    fun dispatchPrimaryEvents(eventName: String) {
        val eventLists = second as com.ironsource.q1_2?
        val urls = eventLists?.e as List<*>? ?: emptyList<String>()
        sendEvents(urls, eventName)
    }

    /**
     * Malformed params make the JSONObject constructor throw before the try block, so that error
     * reaches the caller instead of the fail callback.
     */
    fun handleOmidCall(params: String, callback: com.ironsource.sdk.controller.h) {
        val json = JSONObject(params)
        val function = json.optString("omidFunction")
        val omidParams = json.optJSONObject("omidParams")
        val success = json.optString("success")
        val fail = json.optString("fail")
        // The result is prefilled with adViewId so replies carry it. activate and getOmidData
        // replace the whole result with h5_2's output, which drops adViewId.
        var result = com.ironsource.b1_2()
        if (omidParams != null) {
            val adViewId = omidParams.optString("adViewId", "")
            if (!TextUtils.isEmpty(adViewId)) {
                result.c("adViewId", adViewId)
            }
        }
        try {
            when (function) {
                "activate" -> {
                    (second as com.google.android.gms.internal.firebase_auth_api.h5_2).b(first as Context)
                    result = (second as com.google.android.gms.internal.firebase_auth_api.h5_2).a()
                    callback.b(true, success, result)
                    return
                }
                "getOmidData" -> {
                    result = (second as com.google.android.gms.internal.firebase_auth_api.h5_2).a()
                    callback.b(true, success, result)
                    return
                }
                "finishSession" -> {
                    (second as com.google.android.gms.internal.firebase_auth_api.h5_2).i(omidParams)
                    callback.b(true, success, result)
                    return
                }
                "impressionOccurred" -> {
                    (second as com.google.android.gms.internal.firebase_auth_api.h5_2).j(omidParams)
                    callback.b(true, success, result)
                    return
                }
                "startSession" -> {
                    (second as com.google.android.gms.internal.firebase_auth_api.h5_2).n(omidParams)
                    callback.b(true, success, result)
                    return
                }
                else -> {}
            }
            // Reached only for unmatched names, including "" when omidFunction is missing.
            throw IllegalArgumentException("$function | unsupported OMID API")
        } catch (e: Exception) {
            com.ironsource.v0_2.a.a(e)
            result.c("errMsg", e.message)
            Logger.info("o", "OMIDJSAdapter " + function + " Exception: " + e.message)
            callback.b(false, fail, result)
        }
    }

    /**
     * One f_2.d call is made per URL, all sharing params.a as the id. The unchecked cast means a
     * non-String element throws ClassCastException during iteration.
     */
    fun sendEvents(urls: List<*>, eventName: String) {
        val params = first as com.ironsource.g3_2
        val id = params.a
        for (url in urls as List<String>) {
            com.ironsource.mediationsdk.f_2.d(
                eventName,
                id,
                com.ironsource.mediationsdk.f_2.c(url, params.b, id, params.c, "", "", "", "")
            )
        }
    }

    /**
     * Converts the result codes to an error once, then calls Repo.j and Repo.k in that order with
     * the same write and error.
     */
    override fun onRequestResult(errorCode: String?, errorMessage: String?) {
        val error = Repo.i(errorCode, errorMessage)
        val repo = second as Repo
        val write = first as com.google.firebase.database.core.q0_2
        Repo.j(repo, "Persisted write", write.b, error)
        Repo.k(repo, write.a, write.b, error)
    }

    /**
     * Builds the bundle with f_2.c; getLegacyParameters uses f_2.a on the same inputs.
     */
    override fun getParameters(): Bundle? {
        return com.facebook.share.internal.f_2.c((first as com.facebook.internal.a_2).a(), second as ShareParams)
    }

    override fun getLegacyParameters(): Bundle? {
        return com.facebook.share.internal.f_2.a((first as com.facebook.internal.a_2).a(), second as ShareParams)
    }

    /**
     * Returns a new empty object when "controllerConfig" is missing or not an object, so callers
     * never receive null.
     */
    val controllerConfig: JSONObject
        get() {
            val config = (first as JSONObject).optJSONObject("controllerConfig")
            return config ?: JSONObject()
        }

    /**
     * Does not use the fields. An empty or null server config returns early, and a missing
     * "chinaCDN" key passes null to x9_2.p.
     */
    fun applyChinaCdn() {
        val serverConfig = AppConfig.serverConfig
        if (TextUtils.isEmpty(serverConfig)) {
            return
        }
        try {
            val chinaCdn = JSONObject(serverConfig).opt("chinaCDN")
            com.ironsource.x9_2.p("cncdn", chinaCdn)
        } catch (e: JSONException) {
            com.ironsource.v0_2.a.a(e)
            LogChannel.INTERNAL.error(e.toString())
        }
    }

    /**
     * adptDebugMode overrides the numeric mode. For example, {"debugMode":1,"adptDebugMode":true}
     * gives 3, {"debugMode":1} gives 1 and {} gives 0.
     */
    fun debugMode(): Int {
        val config = first as JSONObject
        val mode = config.optInt("debugMode", 0)
        if (config.optBoolean("adptDebugMode", false)) {
            return 3
        }
        return mode
    }

    /**
     * Same as dispatchPrimaryEvents, but with list d.
     */
    fun dispatchSecondaryEvents(eventName: String) {
        val eventLists = second as com.ironsource.q1_2?
        val urls = eventLists?.d as List<*>? ?: emptyList<String>()
        sendEvents(urls, eventName)
    }

    /**
     * Valid only on type 3 holders; on others first!! or the map cast throws.
     */
    fun hasWork(id: WorkGenerationalId): Boolean = synchronized(first!!) {
        (second as LinkedHashMap<*, *>).containsKey(id)
    }

    /**
     * Returns 0 when no info is held, while getErrorMessage returns "" in that case.
     */
    fun getErrorCode(): Int {
        val info = first as AdUnitInfo?
        if (info != null) {
            return info.errorCode
        }
        return 0
    }

    fun getErrorMessage(): String? {
        val info = first as AdUnitInfo?
        if (info != null) {
            return info.errorMessage
        }
        return ""
    }

    /**
     * Removes the finished source from the tracker's pending set under the tracker's own lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = first as TaskTracker
        val source = second as TaskCompletionSource<*>
        synchronized(tracker.lock) {
            tracker.pendingSources.remove(source)
        }
    }

    /**
     * Type 5 fails the stored source before running the attestation failure handling. For other
     * types, an ApiException with status 8003 is ignored, and any other exception passes first to
     * x1_2.e.
     */
    override fun onFailure(e: Exception) {
        when (type) {
            5 -> {
                (first as TaskCompletionSource<*>).setException(e)
                AttestManager.handleFailure(second as Context)
            }
            else -> {
                if (e !is ApiException || e.statusCode != 8003) {
                    (second as com.google.android.gms.internal.nearby.x1_2).e(first as String)
                }
            }
        }
    }

    /**
     * Releases any thread waiting on the latch even though no referrer was read.
     */
    override fun onInstallReferrerServiceDisconnected() {
        (second as CountDownLatch?)?.countDown()
    }

    /**
     * Returns without touching the latch if this holder is already listed among the crashing
     * objects. Response 0 is InstallReferrerResponse.OK and 2 is FEATURE_NOT_SUPPORTED; both mark
     * the referrer as updated.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = first as InstallReferrerClient
        val latch = second as CountDownLatch?
        val crashingObjects = CrashHandler.crashingObjects
        if (crashingObjects.contains(this)) {
            return
        }
        try {
            try {
                if (responseCode == 0) {
                    // A RemoteException returns early and skips endConnection, but the enclosing
                    // finally still counts down the latch.
                    val details: ReferrerDetails = try {
                        client.installReferrer
                    } catch (e: RemoteException) {
                        return
                    }
                    val referrerUrl = details.installReferrer
                    // The referrer is saved only when it mentions "fb" or "facebook" and the m_2
                    // class is not listed as crashing. A failed write is handed to CrashHandler
                    // under that class instead of this holder.
                    if (referrerUrl != null && (referrerUrl.contains("fb") || referrerUrl.contains("facebook")) &&
                        !crashingObjects.contains(com.facebook.appevents.m_2::class.java)
                    ) {
                        try {
                            com.facebook.y_2.a()
                                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                                .edit().putString("install_referrer", referrerUrl).apply()
                        } catch (t: Throwable) {
                            CrashHandler.handleThrowable(com.facebook.appevents.m_2::class.java, t)
                        }
                    }
                    com.facebook.y_2.a()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit().putBoolean("is_referrer_updated", true).apply()
                } else if (responseCode == 2) {
                    com.facebook.y_2.a()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit().putBoolean("is_referrer_updated", true).apply()
                }
                // Runs for every response code. Errors while closing are ignored.
                try {
                    client.endConnection()
                } catch (e: Exception) {
                }
            } finally {
                // Counts down on every path past the crash check, including the early return, so
                // waiters are not left blocked.
                latch?.countDown()
            }
        } catch (t: Throwable) {
            // Any throwable, including one from the latch, is passed to CrashHandler instead of
            // propagating to the referrer client.
            CrashHandler.handleThrowable(this, t)
        }
    }

    /**
     * Returns the removed token, or null if the id was absent.
     */
    fun removeWork(id: WorkGenerationalId): StartStopToken? = synchronized(first!!) {
        (second as LinkedHashMap<WorkGenerationalId, StartStopToken>).remove(id)
    }

    /**
     * Matches on workSpecId equal to the given string. Matches are collected first and removed
     * afterwards, because removing inside the loop would throw ConcurrentModificationException.
     * For example, keys (A,0), (A,1) and (B,0) with "A" return two tokens and leave only (B,0).
     */
    fun removeAllWithTag(tag: String): List<StartStopToken> {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkGenerationalId, StartStopToken>
            val matching = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            for ((key, value) in tokens) {
                if (key.workSpecId == tag) {
                    matching[key] = value
                }
            }
            for (key in matching.keys) {
                tokens.remove(key)
            }
            return matching.values.toList()
        }
    }

    /**
     * Repeated calls with an equal id return the same token instance until it is removed.
     */
    fun getOrCreateWork(id: WorkGenerationalId): StartStopToken {
        synchronized(first!!) {
            val tokens = second as LinkedHashMap<WorkGenerationalId, StartStopToken>
            var token = tokens[id]
            if (token == null) {
                token = StartStopToken(id)
                tokens[id] = token
            }
            return token
        }
    }

    /**
     * Lists this level's items before the parent's, recursing through each holder in second.
     * Duplicates across levels are kept.
     */
    fun getAllPrimaryItems(): ArrayList<Any?> {
        val allItems = ArrayList<Any?>((first as LineConfig).items.primaryItems)
        val parent = second as TypedHolder?
        if (parent != null) {
            allItems.addAll(parent.getAllPrimaryItems())
        }
        return allItems
    }

    /**
     * A local hit wins over any parent entry with the same name. The result is null only when no
     * holder in the chain has the name.
     */
    fun findPrimaryItem(name: String): ExpressionNode? {
        val item = (first as LineConfig).items.primaryItemsByName.get(name) as ExpressionNode?
        if (item == null) {
            val parent = second as TypedHolder?
            if (parent != null) {
                return parent.findPrimaryItem(name)
            }
        }
        return item
    }

    /**
     * Type 1 prints the ad unit id and error info, type 12 delegates to the wrapped callable, and
     * all others use the default form.
     */
    override fun toString(): String {
        return when (type) {
            1 -> {
                val adUnitId = second as String?
                val info = first as AdUnitInfo?
                StringUtils.concat("adUnitId: ", adUnitId, " ", info?.toString())
            }
            12 -> (second as AsyncCallable<*>).toString()
            else -> super.toString()
        }
    }

    fun getAllSecondaryItems(): ArrayList<Any?> {
        val allItems = ArrayList<Any?>((first as LineConfig).items.secondaryItems)
        val parent = second as TypedHolder?
        if (parent != null) {
            allItems.addAll(parent.getAllSecondaryItems())
        }
        return allItems
    }

    /**
     * Same lookup order as findPrimaryItem, over the secondary maps.
     */
    fun findSecondaryItem(name: String): AdConfig2? {
        val item = (first as LineConfig).items.secondaryItemsByName.get(name) as AdConfig2?
        if (item == null) {
            val parent = second as TypedHolder?
            if (parent != null) {
                return parent.findSecondaryItem(name)
            }
        }
        return item
    }

    /**
     * Same as dispatchPrimaryEvents, but with list f.
     */
    override fun b(eventName: String) {
        val eventLists = second as com.ironsource.q1_2?
        val urls = eventLists?.f as List<*>? ?: emptyList<String>()
        sendEvents(urls, eventName)
    }

    /**
     * Replaces whatever first held, which a_5 then returns.
     */
    override fun a(json: JSONObject) {
        first = json
    }

    override fun a_5(): JSONObject? {
        return first as JSONObject?
    }

    /**
     * Ignores the context and returns a new empty object on each call.
     */
    override fun c(context: Context): JSONObject {
        return JSONObject()
    }

    /**
     * Wraps the snapshot and metadata change from first and second into a write call whose method
     * key is fixed at 6722.
     */
    override fun a(api: GoogleApi<*>): Task<*> {
        val builder = com.google.android.gms.common.api.internal.TaskApiCall.builder<Api.AnyClient, Any?>()
        builder.run(com.ironsource.sdk.controller.n0_2(10, first as Snapshot, second as SnapshotMetadataChange) as RemoteCall<Api.AnyClient, TaskCompletionSource<Any?>>)
        builder.setMethodKey(6722)
        return api.doWrite(builder.build())
    }

    override fun a() {
        second = null
    }

    companion object {
        @JvmField
        var instance: TypedHolder? = null

        /**
         * Creates a type 0 holder on first use. The synchronized annotation keeps concurrent
         * callers from creating two instances.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): TypedHolder {
            if (instance == null) {
                instance = TypedHolder(0)
            }
            return instance!!
        }
    }
}
