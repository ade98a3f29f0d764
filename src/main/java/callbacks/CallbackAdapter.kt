/*
 * A single callback object implements many framework listener interfaces and routes each invoked
 * method either to a static helper or to inline logic. The constructor's tag picks the branch
 * wherever one interface method serves several uses, and first and second are cast to the types
 * that branch expects, so a tag paired with the wrong captured values fails with a
 * ClassCastException when the callback fires. Some branches build more CallbackAdapter instances:
 * the Firestore transaction path under tag 12 creates tags 15 and 13 to continue the chain. The
 * three fields are read-only, so all mutable state lives in the captured objects.
 */
package callbacks

import app.bridge.sdk.b_2
import app.bridge.sdk.f_2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.arch.core.util.Function

import com.applovin.impl.m5_2
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.UnityAdsMediationAdapter
import com.applovin.mediation.unity.MaxUnityAdManager
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.k0_2
import com.facebook.login.l_2
import com.facebook.login.o_2
import com.facebook.login.r_2
import com.facebook.s0_2
import com.facebook.y_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.common.api.internal.a0_2
import com.google.android.gms.internal.ads.xe0
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.database.connection.ConnectionTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.firestore.AggregateQuery
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.j0_2
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RequestDeduplicator
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firestore.v1.Value
import com.google.protobuf.h0
import com.google.protobuf.ExtensionRegistryLite
import com.unity3d.ads.IUnityAdsTokenListener

import io.grpc.q0_2

import j7.b0_2
import j7.k_2
import j7.v0_2

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledExecutorService

import app.ads.pd_2

import ads.proxy.m_2

import yads.c26
import yads.c53
import yads.c6_2
import yads.c73
import yads.cf
import yads.cu4
import yads.dr0
import yads.e6_2
import yads.ef_2
import yads.ej0
import yads.fq3
import yads.gr0
import yads.hy3
import yads.ik5
import yads.iy3
import yads.jf4
import yads.ob3
import yads.pb3
import yads.pe5
import yads.qq1
import yads.rn0
import yads.uk0
import yads.uv
import yads.yb2
import yads.yq0

/**
 * Shared callback object: [tag] selects the behaviour, [first] and [second] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FileDownloadTask.Callback, ComponentFactory<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    Function<Any?, Any?>, OnUserEarnedRewardListener, IUnityAdsTokenListener, AppLovinSdk.SdkInitializationListener,
    PlatformServiceClient.CompletedListener, Deferred.DeferredHandler<Any?>, ConnectionTokenProvider,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    com.mbridge.msdk.config.component.load.downloader.database.c_2.a_2,
    ViewIndexingTrigger.OnShakeListener, e6_2, c26, dr0, pe5, pb3, ob3 {

    /**
     * Tags 21, 22 and 26 each route to their own helper, and every other tag falls through to the
     * qq1/uv pair, so an unexpected tag surfaces as a cast failure rather than being ignored.
     */
    override fun a_5() {
        when (tag) {
            21 -> c73.a(first as c6_2, second as c73)
            22 -> cu4.a(first as c6_2, second as cu4)
            26 -> hy3.a(first as hy3, second as iy3)
            else -> qq1.a(first as qq1, second as uv)
        }
    }

    /**
     * Tag is not consulted here: the captured ad object and motion event are always passed with
     * the input, which must be an m5_2.
     */
    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.A(
            first as com.applovin.impl.sdk.ad.b_2,
            second as MotionEvent,
            input as m5_2,
        )
    }

    /**
     * The reward may be null and is forwarded unchanged, together with the captured string, to the
     * Google mediation adapter's static helper.
     */
    override fun b(reward: xe0?) {
        GoogleMediationAdapter.a(first as GoogleMediationAdapter, second as String, reward)
    }

    /**
     * First and second are a handler and a request. The handler's link to the in-flight object is
     * cleared and the progress view hidden before the outcome bundle is read, so these steps run
     * even for a null outcome.
     */
    override fun c(outcome: Bundle?) {
        val handler = first as l_2
        val request = second as o_2
        // Both sides are detached: the stored object's e field and the handler's own e field are
        // nulled.
        val ongoingRequest = handler.e
        if (ongoingRequest != null) {
            ongoingRequest.e = null
        }
        handler.e = null
        val pendingRequest = handler.e().g
        if (pendingRequest != null) {
            val view = (pendingRequest.d as r_2).g
            view.setVisibility(View.GONE)
        }
        // A null outcome skips every permission check and goes straight to the final
        // handler.e().k() call.
        if (outcome != null) {
            // Missing extras become empty collections, so an empty requested set counts as fully
            // granted and takes the branch below.
            val recentlyGrantedPermissions =
                outcome.getStringArrayList("com.facebook.platform.extra.PERMISSIONS") ?: emptyList<String>()
            val originalPermissions = request.d ?: emptySet<String>()
            val idToken = outcome.getString("com.facebook.platform.extra.ID_TOKEN")
            // If openid was requested, a null or empty ID token ends processing through k()
            // without reading any other extra.
            if (originalPermissions.contains("openid") && (idToken == null || idToken.isEmpty())) {
                handler.e().k()
                return
            }
            // Full grant means every requested permission is in the granted list; for example,
            // requested {email, public_profile} with granted [email, public_profile, user_friends]
            // passes.
            if (recentlyGrantedPermissions.containsAll(originalPermissions)) {
                // A non-empty user id is enough to finish through handler.m with the bundle and
                // request.
                val userId = outcome.getString("com.facebook.platform.extra.USER_ID")
                if (userId != null && userId.isNotEmpty()) {
                    handler.m(outcome, request)
                    return
                }
                // Without a user id, the progress view is shown again because a further
                // asynchronous call using the access token follows.
                val progressListener = handler.e().g
                if (progressListener != null) {
                    val view = (progressListener.d as r_2).g
                    view.setVisibility(View.VISIBLE)
                }
                val accessToken = outcome.getString("com.facebook.platform.extra.ACCESS_TOKEN")
                // The token and a pd_2 built from the bundle, handler and request go to k0_2.s,
                // and the method returns without the final k() call. A missing token throws
                // IllegalStateException instead.
                if (accessToken != null) {
                    k0_2.s(pd_2(outcome, handler, request), accessToken)
                    return
                }
                throw IllegalStateException("Required value was null.")
            }
            // Each requested permission absent from the granted list is collected; for example,
            // requested {email, user_posts} with granted [email] yields {user_posts}.
            val deniedPermissions = HashSet<String>()
            for (permission in originalPermissions) {
                if (!recentlyGrantedPermissions.contains(permission)) {
                    deniedPermissions.add(permission)
                }
            }
            // The denied names are joined with commas in HashSet iteration order and passed to
            // handler.a under the key new_permissions.
            if (!deniedPermissions.isEmpty()) {
                val accessDeniedReason = TextUtils.join(",", deniedPermissions)
                handler.a("new_permissions", accessDeniedReason)
            }
            // From here on, the request holds only the permissions that were not granted.
            request.d = deniedPermissions
        }
        // This call runs for a null outcome and after a partial grant, but not on any of the
        // early-return paths above.
        handler.e().k()
    }

    /**
     * Tag 1 builds a library version entry from first and a value extracted from the container's
     * Context. Any other tag runs the captured component's own factory inside a trace section
     * named by first.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (tag) {
            1 -> {
                val name = first as String
                val versionValue =
                    (second as LibraryVersionComponent.VersionExtractor<Context>).extract(container.get(Context::class.java) as Context)
                b7.a_2(name, versionValue)
            }
            else -> {
                val name = first as String
                val holder = second as com.google.firebase.components.Component<*>
                // The finally block keeps beginSection and endSection paired on this thread even
                // when the wrapped factory throws, and the exception still propagates to the
                // caller.
                try {
                    Trace.beginSection(name)
                    holder.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * One provider is fanned out to two deferred handlers, first and then second. If the first
     * throws, the second is never called.
     */
    override fun handle(provider: Provider<Any?>) {
        val firstHandler = first as Deferred.DeferredHandler<Any?>
        val secondHandler = second as Deferred.DeferredHandler<Any?>
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }

    /**
     * This runs as a guarded critical section. Tag 2 hands the event iterable to uploader.c.a. Any
     * other tag calls uploader.i.k once per map entry, using the entry's Int value, its String key
     * and INVALID_PAYLOD. Both branches return null.
     */
    override fun execute(): Any? {
        return when (tag) {
            2 -> {
                val uploader = first as c3.i_2
                val events = second as Iterable<*>
                uploader.c.a(events)
                null
            }
            else -> {
                val uploader = first as c3.i_2
                val map = second as HashMap<*, *>
                // A key or value of the wrong type throws partway through the loop, after the
                // earlier entries have already been passed on.
                for ((string, value) in map.entries) {
                    uploader.i.k(value as Int, string as String, z2.c_2.INVALID_PAYLOD)
                }
                null
            }
        }
    }

    /**
     * The callback is wrapped with the captured scheduled executor in e_2, then handed to the
     * token provider along with the unchanged forceRefresh flag.
     */
    override fun f(forceRefresh: Boolean, callback: ConnectionTokenProvider.GetTokenCallback?) {
        val tokenProvider = first as TokenProvider
        val executor = second as ScheduledExecutorService
        tokenProvider.a(forceRefresh, com.google.firebase.database.core.e_2(executor, callback))
    }

    override fun g() {
        val appSettings = first as com.facebook.internal.x_2?
        val applicationId = second as String?
        val crashingObjects = n2.a_2.a
        if (!crashingObjects.contains(q1.d_2::class.java)) {
            try {
                // This flag stays false if s0_2 is in the crashing set or its check throws, and
                // either case blocks the start below.
                var codelessSetupEnabled = false
                // A null appSettings counts as disabled.
                val codelessEventsEnabled = appSettings != null && appSettings.h
                val facebookSdk = y_2.a
                val userSettings = s0_2.a
                if (!crashingObjects.contains(s0_2::class.java)) {
                    try {
                        s0_2.a.e()
                        codelessSetupEnabled = s0_2.g.a()
                    } catch (e: Throwable) {
                        n2.a_2.a(s0_2::class.java, e)
                    }
                }
                // Both flags must be true. For example, enabled settings combined with a setup
                // check that threw leave nothing to do.
                if (codelessEventsEnabled && codelessSetupEnabled) {
                    val codelessManager = q1.d_2.a
                    if (!n2.a_2.a.contains(codelessManager)) {
                        try {
                            // Only the first shake starts the session check.
                            if (!q1.d_2.h) {
                                // Because h is set before the task is submitted, later calls skip
                                // even while that task is still pending. The task is built from
                                // applicationId, which may be null.
                                q1.d_2.h = true
                                y_2.c().execute(com.facebook.appevents.c_2(applicationId, 4))
                            }
                        } catch (e: Throwable) {
                            n2.a_2.a(codelessManager, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                n2.a_2.a(q1.d_2::class.java, e)
            }
        }
    }

    /**
     * The event must be an ef_2; it is forwarded with the captured pair to rn0.a.
     */
    override fun invoke(event: Any?) {
        rn0.a(first as cf, second as fq3, event as ef_2)
    }

    /**
     * Tag 12 commits a Firestore transaction once its update-callback task has finished, tag 13
     * delivers the commit outcome to the handler, and any other tag passes the captured intent to
     * the messaging service.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            12 -> {
                val handler = first as j0_2
                val transaction = second as Transaction
                // A failed update-callback task goes straight to handler.a, and nothing is
                // committed.
                if (!task.isSuccessful) {
                    handler.a(task)
                } else {
                    // Each transaction may commit only once: this check throws if d is already
                    // set, and d is set to true below before sending.
                    ca.b_2.t(
                        !transaction.d,
                        "A transaction object cannot be used after its update callback has been invoked.",
                    )
                    // A stored write error turns the whole commit into a failed task that carries
                    // that error.
                    val lastWriteError = transaction.e
                    val documents: Task<Any?>
                    if (lastWriteError != null) {
                        documents = Tasks.forException(lastWriteError)
                    } else {
                        // Every key that was read but not written gets an r_2 mutation built from
                        // transaction.a(key). For example, reads of A and B with a write to A add
                        // one mutation, for B, so that read is also sent with the commit.
                        val unwritten = HashSet<DocumentKey>(transaction.b.keys)
                        for (write in transaction.c) {
                            unwritten.remove((write as com.google.firebase.firestore.model.mutation.g_2).a)
                        }
                        for (key in unwritten) {
                            transaction.c.add(com.google.firebase.firestore.model.mutation.r_2(key, transaction.a(key)))
                        }
                        transaction.d = true
                        val remoteStore = transaction.a
                        val mutations = transaction.c
                        // The commit request gets the database path first, then one converted
                        // mutation per entry in list order, with request.i() called before each
                        // field is set.
                        val request: h0<*, *> = k_2.G()
                        val databasePath = remoteStore.a.b
                        request.i()
                        k_2.D(request.d as k_2, databasePath)
                        for (mutation in mutations) {
                            val protoMutation = remoteStore.a.j(mutation as com.google.firebase.firestore.model.mutation.g_2)
                            request.i()
                            k_2.E(request.d as k_2, protoMutation)
                        }
                        val remoteStream = remoteStore.c
                        // The Commit method descriptor is created once and cached.
                        var methodDescriptor = b0_2.b
                        if (methodDescriptor == null) {
                            synchronized(b0_2::class.java) {
                                methodDescriptor = b0_2.b
                                if (methodDescriptor == null) {
                                    val builder = a0_2.c()
                                    builder.f = q0_2.UNARY
                                    builder.g = a0_2.b("google.firestore.v1.Firestore", "Commit")
                                    builder.c = true
                                    val defaultInstance = k_2.F()
                                    val extensionRegistry: ExtensionRegistryLite = be.c_2.a
                                    builder.d = be.b_2(defaultInstance)
                                    val responseDefaultInstance = j7.l_2.E()
                                    builder.e = be.b_2(responseDefaultInstance)
                                    methodDescriptor = builder.c()
                                    b0_2.b = methodDescriptor
                                }
                            }
                        }
                        // The channel task in holder.d is continued on the async queue's executor
                        // by tag 15, which opens the call. A b3.a_2 listener built with tag 10,
                        // the stream, result and this request is then attached on
                        // remoteStream.a.a.
                        val commitRequest = request.g() as k_2
                        val result = TaskCompletionSource<Any?>()
                        val holder = remoteStream.d
                        (holder.d as Task<Any?>)
                            .continueWithTask(
                                (holder.e as AsyncQueue).a,
                                CallbackAdapter(15, holder, methodDescriptor) as Continuation<Any?, Task<Any?>>,
                            )
                            .addOnCompleteListener(remoteStream.a.a, b3.a_2(10, remoteStream, result, commitRequest))
                        // The commit response is mapped through x_2 on remoteStore.b.a and then
                        // through another continuation on l_2.b before it becomes documents.
                        documents = result.task
                            .continueWith(remoteStore.b.a, com.google.firebase.firestore.remote.x_2(remoteStore))
                            .continueWithTask(
                                com.google.firebase.firestore.util.l_2.b,
                                com.google.firebase.database.core.utilities.encoding.a_2(8),
                            ) as Task<Any?>
                    }
                    // Both the stored-error path and the commit path finish in tag 13 on
                    // handler.a.a's executor, with the original update task captured as second.
                    documents.addOnCompleteListener(handler.a.a, CallbackAdapter(13, handler, task))
                }
            }
            // On success, handler.f receives the captured update task's result, not the commit's
            // result. On failure, handler.a gets the commit task.
            13 -> {
                val handler = first as j0_2
                val documentTask = second as Task<*>
                if (task.isSuccessful) {
                    handler.f.setResult(documentTask.getResult())
                } else {
                    handler.a(task)
                }
            }
            else -> {
                // The intent is passed to service.a whether or not the task succeeded.
                val service = first as FirebaseMessagingService
                val intent = second as Intent
                service.a(intent)
            }
        }
    }

    /**
     * The configuration, which may be null, is forwarded with the captured manager and listener.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        MaxUnityAdManager.o(first as MaxUnityAdManager, second as MaxUnityAdManager.Listener, configuration)
    }

    /**
     * The token, which may be null, is forwarded with the captured adapter and signal listener.
     */
    override fun onUnityAdsTokenReady(token: String?) {
        UnityAdsMediationAdapter.a(first as UnityAdsMediationAdapter, second as MaxSignalCollectionListener, token)
    }

    /**
     * Tag 11 delegates to AggregateQuery.a, tag 14 maps aggregation results back to caller
     * aliases, tag 15 opens a call on the resolved channel, and any other tag removes an entry
     * from the deduplicator.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            11 -> AggregateQuery.a(first as AggregateQuery, second as TaskCompletionSource<*>, task)
            14 -> {
                val datastore = first as com.google.firebase.firestore.remote.l_2
                val originalFieldAliasMap = second as HashMap<*, *>
                // A failed task's exception is rethrown so the chain fails. For UNAUTHENTICATED,
                // b() is first called on both remoteStream.b and remoteStream.c.
                if (!task.isSuccessful) {
                    if (task.exception is FirebaseFirestoreException &&
                        (task.exception as FirebaseFirestoreException).code ==
                        FirebaseFirestoreException.Code.UNAUTHENTICATED
                    ) {
                        val remoteStream = datastore.c
                        remoteStream.b.b()
                        remoteStream.c.b()
                    }
                    throw task.exception!!
                }
                // Each returned field name is translated through the alias map; for example, a
                // returned key a mapped to total produces total -> value. A key missing from the
                // map fails the check.
                val elements = HashMap<String, Value>()
                val aggregateFields = (task.result as v0_2).E().D()
                for (entry in aggregateFields.entries) {
                    ca.b_2.t(originalFieldAliasMap.containsKey(entry.key), "%s not present in aliasMap", entry.key)
                    elements.put(originalFieldAliasMap.get(entry.key) as String, entry.value as Value)
                }
                elements
            }
            // The task's result is the channel. A call for the captured method, using holder.f as
            // the second argument, is returned as an already-completed task.
            15 -> {
                val holder = first as m_2
                val method = second as a0_2
                val channel = task.result as io.grpc.j0_2
                Tasks.forResult(channel.v(method, holder.f as io.grpc.c_2))
            }
            else -> {
                val value = first as RequestDeduplicator
                val fcmRecipient = second as String
                // The recipient is removed while holding the deduplicator's monitor, and the
                // incoming task is returned unchanged so the chain keeps its outcome.
                synchronized(value) {
                    value.b.remove(fcmRecipient)
                    task
                }
            }
        }
    }

    /**
     * The captured pair is forwarded to ej0.a, and its c53 result is returned as is.
     */
    override fun a(): c53 {
        return ej0.a(first as ej0, second as uk0)
    }

    /**
     * Tag 24 passes the captured value as an IntArray and any other tag passes it as a String,
     * choosing between two gr0.a overloads.
     */
    override fun a(i: Int, spans: ik5?, ids: IntArray?): List<*>? {
        return when (tag) {
            24 -> gr0.a(first as yq0, second as IntArray, i, spans, ids)
            else -> gr0.a(first as yq0, second as String, i, spans, ids)
        }
    }

    /**
     * The downloaded record, which may be null, is forwarded with the captured loader and latch to
     * g_2.a.
     */
    override fun a(downloadedFile: com.mbridge.msdk.config.component.load.downloader.database.b_2?) {
        com.mbridge.msdk.config.component.load.downloader.core.g_2.a(
            first as com.mbridge.msdk.config.component.load.downloader.core.g_2,
            second as CountDownLatch,
            downloadedFile,
        )
    }

    override fun a(value: Any?, result: yb2?) {
        (first as rn0).a(second as jf4, value as ef_2, result)
    }

    /**
     * Model and file are stored on the handler before its h callback runs, so the callback can
     * read both. A null h leaves the values stored with nothing run.
     */
    override fun a(file: File) {
        val taskHandler = first as f_2
        val model = second as b_2
        taskHandler.g = model
        taskHandler.f = file
        val onPostExecute = taskHandler.h
        if (onPostExecute != null) {
            onPostExecute.run()
        }
    }
}
