/*
 * Wraps one deferred action as a Runnable. The constructor stores an integer kind together with an
 * untyped target and argument. run() switches on kind, casts both values to the types that branch
 * expects, and does that branch's work. Kinds 0 through 28 each have their own branch, and every
 * other value, negative ones included, falls into the final branch. The class holds no mutable
 * state of its own; anything changed lives in the targets, such as the per-batch task map on a
 * SyncEngine or the list held by a fragment. Callers must pair each kind with matching target and
 * argument types, or the casts throw when run() executes.
 */
package com.google.firebase.crashlytics.internal.common

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager as t0
import androidx.recyclerview.widget.j0_2

import com.facebook.appevents.k_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.LoadBundleTaskProgress
import com.google.firebase.firestore.OnProgressListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.SyncEngine
import com.google.firebase.firestore.core.b_2
import com.google.firebase.firestore.core.c_2
import com.google.firebase.firestore.remote.RemoteStore
import com.google.firebase.firestore.remote.c0_2
import com.google.firebase.firestore.remote.i_2
import com.google.firebase.firestore.remote.l_2
import com.ironsource.kg
import com.ironsource.sdk.controller.y0_2
import com.ironsource.v0_2
import com.mbridge.msdk.config.component.asy.AsyCpt
import com.mbridge.msdk.config.component.vc.VCCpt
import com.unity.androidnotifications.UnityNotificationManager
import com.unity3d.ads.BannerConfiguration
import com.unity3d.ads.InterstitialAd
import com.unity3d.ads.InterstitialShowListener
import com.unity3d.ads.LoadListener
import com.unity3d.ads.RewardedAd
import com.unity3d.ads.RewardedOffersAd
import com.unity3d.ads.RewardedOffersShowListener
import com.unity3d.ads.RewardedShowListener
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.getShowErrorMsg

import io.grpc.l0_2
import io.grpc.p0_2
import io.grpc.x0_2

import java.util.Collections
import java.util.HashSet
import java.util.Locale

import asserts.ByteUtils
import app.gateway.ErrorCode
import helpers.ScopeFactory
import states.MethodToInvoke

/**
 * kind, target and argument are fixed at construction, so running the same instance twice repeats
 * the same branch on the same objects.
 */
class DispatchTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Each branch opens with bare casts that only narrow the types for the call that
                // follows; a mismatched pairing throws ClassCastException before the call is made.
                target as CrashlyticsCore; argument as Map<*, *>
                CrashlyticsCore.h(target, argument)
            }
            1 -> {
                target as CrashlyticsCore; argument as Throwable
                CrashlyticsCore.c(target, argument)
            }
            2 -> {
                target as CrashlyticsCore; argument as String
                CrashlyticsCore.d(target, argument)
            }
            3 -> {
                // Kinds 3 and 4 make the same call to target.a with a token, differing only in the
                // argument type the token is read from.
                target as TokenProvider.TokenChangeListener; argument as results.BatchResult
                target.a(argument.token)
            }
            4 -> {
                target as TokenProvider.TokenChangeListener; argument as updates.TokenUpdate
                target.a(argument.token)
            }
            5 -> {
                target as TaskCompletionSource<DataSnapshot>; argument as DataSnapshot
                // trySetResult returns false instead of throwing when the task is already
                // complete, so a second delivery for the same source is ignored.
                target.trySetResult(argument)
            }
            6 -> {
                target as FirebaseFirestore; argument as TaskCompletionSource<*>
                FirebaseFirestore.a(target, argument)
            }
            7 -> {
                target as LoadBundleTask; argument as OnProgressListener
                LoadBundleTask.a(target, argument)
            }
            8 -> {
                target as com.google.firebase.firestore.p_2; argument as LoadBundleTaskProgress
                target.b.onProgress(argument)
            }
            9 -> {
                target as FragmentActivity; argument as androidx.activity.k_2

                // A fragment that is being removed counts as missing, so the argument is never
                // attached to a fragment that is leaving the manager.
                var observerFragment: c_2? = ScopeFactory.castFragment(target.supportFragmentManager.findFragmentByTag("FirestoreOnStopObserverSupportFragment"), c_2::class.java, "FirestoreOnStopObserverSupportFragment") as c_2?
                if (observerFragment == null || observerFragment.isRemoving) {
                    observerFragment = c_2()
                    val supportFragmentManager: t0 = target.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    // Container id 0 adds the fragment without placing it in any view.
                    transaction.add(0, observerFragment, "FirestoreOnStopObserverSupportFragment")
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state, where commit() would throw IllegalStateException.
                    transaction.commitAllowingStateLoss()
                    val fragmentManager: t0 = target.supportFragmentManager
                    // Running the pending transaction at once means a later lookup by the same tag
                    // finds this fragment, so a second run does not add a duplicate.
                    fragmentManager.executePendingTransactions()
                }
                // Both paths above leave observerFragment non-null, so this !! cannot throw.
                val stopListeners = observerFragment!!.c
                // The add happens while holding the lock on stopListeners, so it is serialized
                // with any other code that locks the same object before touching its list a.
                synchronized(stopListeners) {
                    stopListeners.a.add(argument)
                }
            }
            10 -> {
                target as Activity; argument as androidx.activity.k_2

                // Mirrors kind 9 but uses the framework Activity.fragmentManager, class b_2 and a
                // different tag, so the two kinds never find each other's fragment.
                var observerFragment: b_2? = ScopeFactory.castFragment(target.fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment"), b_2::class.java, "FirestoreOnStopObserverFragment") as b_2?
                if (observerFragment == null || observerFragment.isRemoving) {
                    observerFragment = b_2()
                    val fragmentTransactionAddingReplacing = target.fragmentManager.beginTransaction()
                        .add(
                            observerFragment, "FirestoreOnStopObserverFragment"
                        )
                    fragmentTransactionAddingReplacing.commitAllowingStateLoss()
                    target.fragmentManager.executePendingTransactions()
                }
                val stopListeners = observerFragment!!.c
                synchronized(stopListeners) {
                    stopListeners.a.add(argument)
                }
            }
            11 -> {
                target as FirestoreClient; argument as TaskCompletionSource<Any>

                val syncEngine: SyncEngine = target.i
                val map: HashMap<Int, MutableList<TaskCompletionSource<Any>>> = syncEngine.l
                // This call is made only when syncEngine.d.h is false; the task is still
                // registered below, so it stays pending rather than failing.
                if (!syncEngine.d.h) {
                    k_2.m(1, "f0", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.")
                }
                val batchId: Int = syncEngine.c.f()
                if (batchId == -1) {
                    // There are no pending batches, so resolve the promise immediately.
                    argument.setResult(null)
                } else {
                    // Tasks are grouped by batch id: two calls made while batch 7 is the returned
                    // id both end up in map[7].
                    var tasks = map[batchId]
                    if (tasks == null) {
                        tasks = mutableListOf()
                        map[batchId] = tasks
                    }
                    tasks.add(argument)
                }
            }
            12 -> {
                target as FirestoreClient; argument as com.google.firebase.firestore.auth.f_2

                // Throws before any state changes if target.i has not been set.
                ByteUtils.checkState(target.i != null, "SyncEngine not yet initialized")
                k_2.m(1, "FirestoreClient", "Credential changed. Current user: %s", argument.a)
                val syncEngine: SyncEngine = target.i
                // Tell SyncEngine about the new credential ...
                val userUnchanged: Boolean = syncEngine.n!!.equals(argument)
                // The new value is stored whether or not it changed, so the restart check below
                // runs in both cases.
                syncEngine.n = argument
                if (!userUnchanged) {
                    // ... fail the pending task.
                    val map: HashMap<Int, MutableList<TaskCompletionSource<Any>>> = syncEngine.l
                    for (list in map.values) {
                        for (taskSource in list) {
                            // Every waiting task in every batch list is failed with code
                            // CANCELLED.
                            taskSource.setException(
                                FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED)
                            )
                        }
                    }
                    // Clearing the map stops these already-failed tasks from being completed again
                    // later, which would make setResult throw IllegalStateException.
                    map.clear()
                    val immutableList = syncEngine.c.j(argument)
                    syncEngine.b(immutableList, null)
                }
                val remoteStore: RemoteStore = syncEngine.d
                // Only when remoteStore.h is true; h is cleared before the five calls and is not
                // set back in this branch. Kind 18 runs the same sequence.
                if (remoteStore.h) {
                    k_2.m(1, "RemoteStore", "Restarting streams for new credential.")
                    remoteStore.h = false
                    remoteStore.a()
                    remoteStore.g.c(1)
                    remoteStore.j.b()
                    remoteStore.i.b()
                    remoteStore.b()
                }
            }
            13 -> {
                target as FirestoreClient; argument as List<*>

                val localStore: com.google.firebase.firestore.local.p_2 = target.g
                // The list is wrapped with localStore and the constant 2 into a j_2 object and
                // handed to localStore.a.t together with the label "Configure indexes".
                localStore.a.t(com.google.firebase.firestore.local.j_2(localStore, argument, 2), "Configure indexes")
            }
            14 -> {
                target as com.google.firebase.firestore.remote.d_2; argument as p0_2

                val stream = target.c
                // All header handling is skipped unless k_2.p() returns true.
                if (k_2.p()) {
                    val metadataMap: MutableMap<String, String> = HashMap()
                    val headerNames: Set<String>
                    // argument.b is the header count; with zero headers an empty set is used and
                    // no HashSet is allocated.
                    if (argument.b == 0) {
                        headerNames = Collections.emptySet()
                    } else {
                        val names = HashSet<String>(argument.b)
                        for (index in 0 until argument.b) {
                            // Each raw byte of the header name maps to one char.
                            names.add(String(argument.e(index), Charsets.ISO_8859_1))
                        }
                        headerNames = Collections.unmodifiableSet(names)
                    }
                    for (headerName in headerNames) {
                        // Lowercasing with Locale.ENGLISH keeps the match independent of the
                        // device locale; under a Turkish default locale, "I" would otherwise
                        // lowercase to a dotless i.
                        if (l_2.d.contains(headerName.lowercase(Locale.ENGLISH))) {
                            // The value is read through a key built from the header name and
                            // p0_2.d; a result that is not a String throws ClassCastException.
                            metadataMap[headerName] = argument.c(
                                l0_2(
                                    headerName,
                                    p0_2.d
                                )
                            ) as String
                        }
                    }
                    // k_2.m is called only when at least one header name matched.
                    if (!metadataMap.isEmpty()) {
                        k_2.m(
                            1,
                            stream::class.java.simpleName,
                            "(%x) Stream received headers: %s",
                            System.identityHashCode(stream),
                            metadataMap
                        )
                    }
                }
            }
            15 -> {
                target as com.google.firebase.firestore.remote.d_2; argument as x0_2

                val stream = target.c
                // argument.e() chooses between the plain message at level 1 and the message
                // carrying the status at level 2.
                if (argument.e()) {
                    k_2.m(
                        1,
                        stream::class.java.simpleName,
                        "(%x) Stream closed.",
                        System.identityHashCode(stream)
                    )
                } else {
                    k_2.m(
                        2,
                        stream::class.java.simpleName,
                        "(%x) Stream closed with status: %s.",
                        System.identityHashCode(stream),
                        argument
                    )
                }
                // If stream.d() is false this throws, so stream.a is never called on such a
                // stream.
                ByteUtils.checkState(stream.d(), "Can't handle server close on non-started stream!")
                stream.a(c0_2.Error, argument)
            }
            16 -> {
                target as kg; argument as androidx.work.impl.constraints.trackers.g_2

                (target.d as ConnectivityManager).unregisterNetworkCallback(argument)
            }
            17 -> {
                target as kg; argument as com.google.firebase.firestore.remote.g_2

                (target.c as Context).unregisterReceiver(argument)
            }
            18 -> {
                target as RemoteStore; argument as i_2

                val stream = target.g
                // The restart is skipped for REACHABLE when stream.a matches 2, and for
                // UNREACHABLE when it matches 3. Any other pairing, such as REACHABLE with
                // stream.a matching 3, goes on to the target.h check.
                if ((i_2.REACHABLE != argument || !MethodToInvoke.matches(stream.a, 2)) &&
                    (i_2.UNREACHABLE != argument || !MethodToInvoke.matches(stream.a, 3))
                ) {
                    if (target.h) {
                        k_2.m(
                            1,
                            "RemoteStore",
                            "Restarting streams for network reachability change."
                        )
                        target.h = false
                        target.a()
                        stream.c(1)
                        target.j.b()
                        target.i.b()
                        target.b()
                    }
                }
            }
            19 -> {
                target as com.google.firebase.messaging.r_2; argument as TaskCompletionSource<Any>

                // Any Exception from target.h() goes into the task instead of escaping run();
                // Errors are not caught.
                try {
                    argument.setResult(target.h())
                } catch (exception: Exception) {
                    argument.setException(exception)
                }
            }
            20 -> {
                target as y0_2; argument as String

                val hostView = target.V
                // Modes 0 to 3 select the console.log handler and any other value selects "empty":
                // mode 2 makes the condition false, while mode -1 or 5 makes it true.
                val mode = y0_2.Y
                // The pieces are passed in order to j0_2.j, wrapping the caller's script in a
                // JavaScript try/catch.
                val script = j0_2.j(
                    "try{", argument, "}catch(e){",
                    if (mode != 0 && (mode < 1 || mode > 3)) "empty"
                    else "console.log(\"JS exception: \" + JSON.stringify(e));",
                    "}"
                )
                // Throws when hostView.c is null, before any script is run.
                val engine = hostView.c
                    ?: throw UninitializedPropertyAccessException("lateinit property javascriptEngine has not been initialized")
                // An existing webView on the engine is kept; the host view is attached only when
                // none is set.
                if (engine.webView == null) {
                    engine.webView = hostView
                }
                try {
                    // evaluateJavascript runs the script in the current page, while the fallback
                    // loads it as a javascript: URL.
                    if (engine.useEvaluate) {
                        (engine.webView as WebView?)?.evaluateJavascript(script, null)
                    } else {
                        (engine.webView as WebView?)?.loadUrl("javascript:$script")
                    }
                } catch (throwable: Throwable) {
                    // Report the failure and fall back to loadUrl from now on.
                    v0_2.a.a(throwable)
                    // After one failure, later runs on this engine go straight to loadUrl. The
                    // retry below is outside the try, so a second throw escapes run().
                    engine.useEvaluate = false
                    (engine.webView as WebView?)?.loadUrl("javascript:$script")
                }
            }
            21 -> {
                target as AsyCpt
                argument as com.mbridge.msdk.config.component.base.b_2
                AsyCpt.g(target, argument)
            }
            22 -> {
                target as Context; argument as com.mbridge.msdk.tracker.e_2

                com.mbridge.msdk.config.component.common.metrics.a_2.c(target, argument)
            }
            23 -> {
                target as VCCpt
                argument as String
                VCCpt.i(target, argument)
            }
            24 -> {
                target as com.mbridge.msdk.config.manager.callback.a_2
                argument as HashMap<*, *>

                // Generics are erased, so this cast does not check key or value types at run time.
                com.mbridge.msdk.config.manager.a_2.h(target, argument as HashMap<String, Any>)
            }
            25 -> {
                target as UnityNotificationManager
                argument as Int

                UnityNotificationManager.a(target, argument)
            }
            26 -> {
                target as LoadListener<Any?>
                argument as BannerConfiguration

                // Reports a failed load with a null ad and error code 0; the placement id is read
                // from the configuration for the message.
                target.onAdLoaded(
                    null, UnityAdsError(
                        0, "Failed to load banner ad for " +
                                "placement: ${argument.placementId}. " +
                                "Verify that Unity Ads has been initialized."
                    )
                )
            }
            27 -> {
                target as InterstitialShowListener?
                argument as InterstitialAd

                val errorCode: ErrorCode =
                    ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                // The listener cast allows null, and a null listener just skips onFailed; the ad
                // cast that follows does not allow null.
                target?.onFailed(
                    argument,
                    UnityAdsError(
                        errorCode.getNumber(),
                        errorCode.getShowErrorMsg()
                    )
                )
            }
            28 -> {
                target as RewardedShowListener?
                argument as RewardedAd

                val errorCode: ErrorCode =
                    ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                // Same as kind 27, for rewarded ads.
                target?.onFailed(
                    argument,
                    UnityAdsError(
                        errorCode.getNumber(),
                        errorCode.getShowErrorMsg()
                    )
                )
            }
            else -> {
                // Reached by kind 29 and by any value outside 0 to 28, all of which are treated as
                // a rewarded-offers show failure.
                target as RewardedOffersShowListener?
                argument as RewardedOffersAd

                val errorCode: ErrorCode =
                    ErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                target?.onFailed(
                    argument,
                    UnityAdsError(
                        errorCode.getNumber(),
                        errorCode.getShowErrorMsg()
                    )
                )
            }
        }
    }
}
