/*
 * Runs the bodies of 21 suspend lambdas in one class, choosing the body by label. The Kotlin
 * runtime calls create to copy the captured values into a fresh instance, and invoke calls create
 * and then invokeSuspend on the copy. The branches cover several jobs: registering a lifecycle
 * observer, turning Open Measurement on and finishing its sessions, handling full-screen WebView
 * display events, timing activity focus, checking data store migrations, starting listener
 * collection once, running an interruptible blocking call, and rebuilding byte-based messages. For
 * labels built with one capture, capturedFirst is empty until create fills it with the lambda's
 * argument, so invokeSuspend must run on an instance made by create.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "UNCHECKED_CAST",
)

package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.gms.internal.ads.sq0
import com.google.android.gms.internal.ads.tq0
import com.google.android.gms.internal.ads.uq0
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.adplayer.a1_2
import com.unity3d.ads.adplayer.b1_2
import com.unity3d.ads.adplayer.OnEachFlow
import com.unity3d.ads.adplayer.WebViewPlacementTask
import com.unity3d.ads.adplayer.r0_2
import com.unity3d.ads.adplayer.v0_2
import com.unity3d.ads.adplayer.x0_2
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.repository.FocusState
import concurrency.CompletionSignal
import concurrency.CoroutineSupport
import concurrency.InterruptibleThreadState
import app.di.ServiceLocator
import app.dispatch.ThrowingHandler
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.RepositoryFlowListener
import listeners.SourceFlowListener
import androidx.datastore.migrations.MIGRATE_ALL_KEYS
import monitoring.ActivityLifecycleMonitor
import monitoring.FocusGained
import monitoring.FocusLost
import monitoring.LifecycleEventFlow
import monitoring.ScopedCollector
import naming.ActivityNames
import omidinternal.JsBridge
import omidinternal.OmidRuntime
import omidinternal.SessionRegistry
import omidinternal.SessionStates
import operations.BlockingCall
import pending.PendingWork
import androidx.datastore.preferences.core.Preferences
import probe.WebViewProbe
import protocol.ByteStrings
import app.gateway.InitializationResponse
import proto.ByteStringMessage
import proto.ByteStringMessageBuilder
import startup.ContextInitializer
import status.StatusValue
import store.DataState
import store.StoreState
import tasks.DisplayErrorTask
import tasks.DisplayTask
import ads.model.IdleState
import ads.model.ReasonFailure
import ads.recovery.GatewayInitializationHandler
import ads.runtime.OpenMeasurementRepositoryImpl
import tracking.FocusTracker
import app.volume.VolumeObserver
import walking.TreeWalker

/**
 * Bodies of several suspend lambdas, selected by [label]; [capturedFirst] and
 * [capturedSecond] hold the values each lambda works on.
 */
class m_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects both the cast types in create and invoke and the branch in invokeSuspend. Any value
     * outside 0..19 is rebuilt by create as label 20, the ByteString branch.
     */
    @JvmField
    val label: Int

    /**
     * Holds the lambda's argument for one-capture labels, set by create from its value parameter.
     * For two-capture labels (1, 2, 5, 7, 9, 18) it holds the first captured object instead.
     */
    @JvmField
    var capturedFirst: Any? = null

    /**
     * The captured object each branch works on, for example the Context, ByteString or listener.
     * It is fixed at construction.
     */
    @JvmField
    val capturedSecond: Any?

    constructor(
        capturedSecond: Any?,
        continuation: Continuation<*>?,
        label: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        // The label is stored before the captures because create and invokeSuspend both branch on
        // it.
        this.label = label
        this.capturedSecond = capturedSecond
    }

    /**
     * Two-capture form used by labels 1, 2, 5, 7, 9 and 18, whose bodies need no lambda argument.
     */
    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        continuation: Continuation<*>?,
        label: Int,
    ) : super(2, continuation as Continuation<Any?>?) {
        this.label = label
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * For one-capture labels the new instance takes value as capturedFirst, joining the argument
     * with the capture. For two-capture labels value is dropped and both captures are copied, so
     * those bodies never see the argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The casts here fail with ClassCastException if a capture is not the type its label
        // expects. Such a mismatch shows up when create runs, not inside the body.
        val block = when (label) {
            0 -> m_2(capturedSecond as LifecycleCoroutineScopeImpl, completion, 0).also { it.capturedFirst = value }
            1 -> m_2(capturedFirst as OpenMeasurementRepositoryImpl, capturedSecond as Context, completion, 1)
            2 -> m_2(capturedFirst as OpenMeasurementRepositoryImpl, capturedSecond as ByteString, completion, 2)
            3 -> m_2(capturedSecond as ActivityLifecycleMonitor, completion, 3).also { it.capturedFirst = value }
            4 -> m_2(capturedSecond as sq0, completion, 4).also { it.capturedFirst = value }
            5 -> m_2(capturedFirst as FullScreenWebViewDisplay, capturedSecond as CompletionSignal, completion, 5)
            6 -> m_2(capturedSecond as FullScreenWebViewDisplay, completion, 6).also { it.capturedFirst = value }
            7 -> m_2(capturedFirst as WebView, capturedSecond as FullScreenWebViewDisplay, completion, 7)
            8 -> m_2(capturedSecond as FocusTracker, completion, 8).also { it.capturedFirst = value }
            9 -> m_2(capturedFirst as GatewayInitializationHandler, capturedSecond as InitializationResponse, completion, 9)
            10 -> m_2(capturedSecond as StoreState, completion, 10).also { it.capturedFirst = value }
            11 -> m_2(capturedSecond as Set<*>, completion, 11).also { it.capturedFirst = value }
            12 -> m_2(capturedSecond as SourceFlowListener, completion, 12).also { it.capturedFirst = value }
            13 -> m_2(capturedSecond as RepositoryFlowListener, completion, 13).also { it.capturedFirst = value }
            14 -> m_2(capturedSecond as Function1<*, *>, completion, 14).also { it.capturedFirst = value }
            15 -> m_2(capturedSecond as Context, completion, 15).also { it.capturedFirst = value }
            16 -> m_2(capturedSecond as StatusValue, completion, 16).also { it.capturedFirst = value }
            17 -> m_2(capturedSecond as PendingWork, completion, 17).also { it.capturedFirst = value }
            18 -> m_2(capturedFirst as WebViewProbe, capturedSecond as String, completion, 18)
            19 -> m_2(capturedSecond as BlockingCall, completion, 19).also { it.capturedFirst = value }
            else -> m_2(capturedSecond as ByteString, completion, 20).also { it.capturedFirst = value }
        }
        // The cast only adapts the type for the runtime. The instance still takes two arguments
        // and its result type is Any?.
        return block as Continuation<Unit>
    }

    /**
     * Builds a fresh copy through create and starts it with a successful Unit result. Labels 1, 2,
     * 4, 10, 11, 16 and 20 pass back the body's value, such as a failure reason, a Boolean or a
     * built message. The other labels return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (label) {
            0 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
            3 -> {
                (create(p1 as WeakReference<*>, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            4 -> (create(p1 as uq0, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
            5 -> {
                (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            6 -> {
                (create(p1 as b1_2, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            7 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            8 -> {
                (create(p1 as FocusState, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            9 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            10 -> (create(p1 as StoreState, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
            11 -> (create(p1 as Preferences, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
            12 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            13 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            14 -> {
                (create(p1 as Preferences, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            15 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            16 -> (create(p1 as StatusValue, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
            17 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            18 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            19 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> (create(p1 as ByteStringMessage, p2 as Continuation<*>) as m_2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch first calls result.getOrThrow(), so a failed resume result is rethrown before
     * any work. No branch suspends; each one returns its value directly.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val scope = capturedFirst as CoroutineScope
                val lifecycleScope = capturedSecond as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
                // lifecycle fails this check. For example, in STARTED the scope is added as an
                // observer, and in DESTROYED the caller's job is cancelled.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    // If the context has no Job, the safe call does nothing and the coroutine
                    // continues.
                    scope.coroutineContext[Job]?.cancel(null)
                }
                Unit
            }
            1 -> {
                result.getOrThrow()
                val controller = capturedFirst as OpenMeasurementRepositoryImpl
                val omidManager = controller.omidManager
                // An already active repository returns om_already_active without calling activate
                // a second time.
                if (controller.isActive()) {
                    ReasonFailure("om_already_active")
                } else {
                    try {
                        omidManager.activate(capturedSecond as Context)
                        // The manager's state is read after activate and published to enabledFlow.
                        // The success check below then runs on the controller, after that update.
                        val isActive = omidManager.isActive()
                        controller.enabledFlow.update { isActive }
                        // If activate returns normally but the controller still reports inactive,
                        // the result is om_activate_failure_time rather than an exception.
                        if (controller.isActive()) {
                            IdleState.INSTANCE
                        } else {
                            ReasonFailure("om_activate_failure_time")
                        }
                    } catch (e: Throwable) {
                        // Any throwable from activate or the flow update becomes an
                        // uncaught_exception failure, so this branch returns a result instead of
                        // throwing.
                        ReasonFailure("uncaught_exception", androidx.appcompat.app.a_2.b(e))
                    }
                }
            }
            2 -> {
                val opportunityId = capturedSecond as ByteString
                result.getOrThrow()
                val controller = capturedFirst as OpenMeasurementRepositoryImpl
                val sessions = controller.sessionsFlow
                // Finishing needs an active repository. When inactive, neither session flow is
                // touched.
                if (!controller.isActive()) {
                    ReasonFailure("om_not_active")
                } else {
                    // The same string form of opportunityId, decoded as UTF-8, is the key for
                    // the lookup, for finishedSessionIds and for the removal. Changing the
                    // decoding in one place alone would break the match.
                    val adSession = (sessions.value as Map<*, *>)[opportunityId.toString(Charsets.UTF_8)] as adsession.OmidAdSession?
                    if (adSession == null) {
                        // An unknown id returns om_session_not_found, and neither flow is changed.
                        ReasonFailure("om_session_not_found")
                    } else {
                        // A session that is already finished skips the teardown but still gets the
                        // two flow updates below. Finishing the same id twice therefore only
                        // repeats those updates.
                        if (!adSession.isFinished) {
                            adSession.obstructions.clear()
                            if (!adSession.isFinished) {
                                adSession.injectedScripts.clear()
                            }
                            // isFinished is set before the script call, so a later call on this
                            // session skips the teardown.
                            adSession.isFinished = true
                            val args = arrayOfNulls<Any>(1)
                            val statePublisher = adSession.statePublisher
                            val jsBridge = JsBridge.INSTANCE
                            val webView = statePublisher.getWebView()
                            args[0] = statePublisher.sessionId
                            // Passes the publisher's session id as the only argument of the
                            // finishSession call on that session's WebView.
                            jsBridge.callJs(webView, "finishSession", args)
                            val registry = SessionRegistry.INSTANCE
                            // The count is taken before removal so that the check below can spot
                            // the change from at least one active session to none. For example,
                            // one active session removed leaves 0 and starts the shutdown, while 0
                            // before stays 0 and skips it.
                            val hadActiveSessions = registry.activeSessions.size > 0
                            registry.allSessions.remove(adSession)
                            registry.activeSessions.remove(adSession)
                            if (hadActiveSessions && registry.activeSessions.size <= 0) {
                                val runtime = OmidRuntime.getInstance()
                                val treeWalker = TreeWalker.INSTANCE
                                val handler = TreeWalker.handler
                                if (handler != null) {
                                    // Stops pending tree walks and clears the handler, so that a
                                    // later session start sees no handler.
                                    handler.removeCallbacks(TreeWalker.walkRunnable)
                                    TreeWalker.handler = null
                                }
                                treeWalker.listeners.clear()
                                // The t_2 task is posted to the main handler, not run on the
                                // current thread.
                                TreeWalker.mainHandler.post(t_2(treeWalker, 17))
                                val sessionState = SessionStates.current
                                // Marks the shared session state inactive and drops its listener
                                // once no session is active.
                                sessionState.isActive = false
                                sessionState.listener = null
                                val volumeObserver = runtime.volumeObserver as VolumeObserver
                                // Volume changes stop being observed when the last active session
                                // ends.
                                volumeObserver.context.contentResolver.unregisterContentObserver(volumeObserver)
                            }
                            // The publisher is destroyed and then set to null, so this session
                            // keeps no reference to its WebView side.
                            adSession.statePublisher.destroy()
                            adSession.statePublisher = null
                        }
                        (controller.sessionSetFlow as MutableStateFlow<Set<String>>).update { it + opportunityId.toString(Charsets.UTF_8) }
                        (sessions as MutableStateFlow<Map<String, Any?>>).update { it - opportunityId.toString(Charsets.UTF_8) }
                        // Both successful paths, newly finished or already finished, return
                        // IdleState.
                        IdleState.INSTANCE
                    }
                }
            }
            3 -> {
                result.getOrThrow()
                val activityRef = capturedFirst as WeakReference<*>
                val orientationState = (capturedSecond as ActivityLifecycleMonitor).requestedOrientation
                val activity = activityRef.get() as Activity?
                orientationState.value = activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                Unit
            }
            // The branch value is the uq0 that builder.j() returns, after placement is put into
            // the map from G() under the key placement.F().
            4 -> {
                result.getOrThrow()
                val builder = (capturedFirst as uq0).u() as tq0
                Collections.unmodifiableMap((builder.d as uq0).D())
                val placement = capturedSecond as sq0
                val key = placement.F()
                builder.i()
                (builder.d as uq0).G().put(key, placement)
                builder.j() as uq0
            }
            5 -> {
                result.getOrThrow()
                val display = capturedFirst as FullScreenWebViewDisplay
                // The task runs in the display's lifecycleScope on the default dispatcher. It
                // therefore follows that scope rather than the scope of the collector that calls
                // this body.
                display.lifecycleScope.launch(
                    display.dispatchers().getDefault(),
                    block = DisplayTask(display, capturedSecond as CompletionSignal, null, 5) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            6 -> {
                result.getOrThrow()
                val event = capturedFirst as b1_2
                val display = capturedSecond as FullScreenWebViewDisplay
                // runCatching catches every throwable raised while handling the event, so a
                // failure is reported below instead of ending the flow collection.
                val outcome = runCatching {
                    if (event is r0_2) {
                        display.j()
                    } else if (event is a1_2) {
                        // The WebView is attached in a new scope built from dispatchers().getMain(), which is not
                        // a child of lifecycleScope.
                        CoroutineScope(display.dispatchers().getMain()).launch(
                            block = m_2(event.b, display, null, 7) as suspend CoroutineScope.() -> Unit,
                        )
                    } else if (event is x0_2) {
                        // An x0_2 event passes its b value straight to setRequestedOrientation.
                        display.setRequestedOrientation(event.b)
                    } else if (event is v0_2) {
                        // A v0_2 event forwards its three fields to the static
                        // FullScreenWebViewDisplay.i.
                        FullScreenWebViewDisplay.i(display, event.a, event.b, event.c)
                    }
                    Unit
                }
                // Errors are reported by a DisplayErrorTask in lifecycleScope on the default
                // dispatcher. An event of any other type does nothing and returns Unit.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    display.lifecycleScope.launch(
                        display.dispatchers().getDefault(),
                        block = DisplayErrorTask(display, error, null, 16) as suspend CoroutineScope.() -> Unit,
                    )
                }
                Unit
            }
            7 -> {
                val webView = capturedFirst as WebView
                val display = capturedSecond as FullScreenWebViewDisplay
                result.getOrThrow()
                try {
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    display.setContentView(webView)
                    // WebViewPlacementTask with label 0 runs only after setContentView succeeds.
                    // It runs in a new scope on the default dispatcher, not tied to the display's
                    // lifecycle.
                    CoroutineScope(display.dispatchers().getDefault()).launch(
                        block = WebViewPlacementTask(display, null, 0),
                    )
                } catch (e: Throwable) {
                    // A CancellationException is caught here and neither reported nor rethrown.
                    if (e !is CancellationException) {
                        CoroutineScope(display.dispatchers().getDefault()).launch(
                            block = WebViewPlacementTask(display, null, 1),
                        )
                        // On any other failure, a WebViewPlacementTask with label 1 is launched,
                        // the result is set to 0 and display.j() is called.
                        display.setResult(0)
                        display.j()
                    }
                }
                Unit
            }
            8 -> {
                result.getOrThrow()
                val focusState = capturedFirst as FocusState
                val tracker = capturedSecond as FocusTracker
                // getAndUpdate stores the new state and returns the old one in one atomic step.
                val previous = tracker.currentFocus.getAndUpdate { focusState }
                // Listeners hear of a change only when the state class differs. For example,
                // FocusGained then FocusLost fires it, while FocusGained twice does not. The first
                // event, whose previous value is null, never fires it.
                if (previous != null && focusState.javaClass != previous.javaClass) {
                    tracker.listener.onFocusTypeChanged()
                }
                val activity = focusState.activity.get() as Activity?
                val activityName = activity?.let { it::class.simpleName } ?: "unknown_activity_name"
                val trackedActivities = tracker.trackedActivities
                val normalizedName = ActivityNames.normalize(activityName)
                val activityKey = ByteStrings.encode(normalizedName)
                // Membership is checked against the normalized, encoded name. Start marks,
                // however, are stored under the raw simple name.
                if ((trackedActivities.names.value as List<*>).contains(activityKey)) {
                    tracker.listener.onTrackedActivityFocus()
                    if (focusState is FocusGained) {
                        // A gain records the activity as last focused and starts its timer. A
                        // second gain replaces the earlier mark.
                        tracker.lastFocusedActivity = activityName
                        tracker.focusStartMarks[activityName] = tracker.timeSource.markNow()
                    } else {
                        // Any FocusState other than FocusGained or FocusLost throws
                        // NoWhenBranchMatchedException.
                        if (focusState !is FocusLost) {
                            ThrowingHandler.throwNoWhenBranchMatched()
                            return null
                        }
                        val lastActivity = tracker.lastFocusedActivity
                        // A duration is reported only if no activity has been recorded as focused
                        // or the losing activity is that one. For example, if A gains focus and
                        // then B loses it, nothing is reported.
                        if (lastActivity == null || lastActivity == activityName) {
                            val mark = tracker.focusStartMarks.remove(activityName)
                            // The mark is removed so that it is used only once. Without a mark, a
                            // fresh mark measures about 0 ms.
                            val elapsed = (mark ?: tracker.timeSource.markNow()).elapsedNow()
                            // Converting to Int keeps the low 32 bits, so a duration beyond
                            // Int.MAX_VALUE milliseconds wraps.
                            tracker.listener.onFocusDuration(elapsed.inWholeMilliseconds.toInt())
                        }
                    }
                }
                Unit
            }
            9 -> {
                result.getOrThrow()
                val coherenceLibraryManager = (capturedFirst as GatewayInitializationHandler).coherenceManager
                // The payload data is copied into a new byte array before it is handed to
                // setPayload.
                val bytes = (capturedSecond as InitializationResponse).getPayload().getData().toByteArray()
                coherenceLibraryManager.setPayload(bytes)
                Unit
            }
            10 -> {
                result.getOrThrow()
                val state = capturedFirst as StoreState
                // The result is true only for a DataState whose version is not newer than the
                // captured state's. For example, 3 against 5 gives true, 6 against 5 gives false,
                // and any non-DataState gives false.
                state is DataState && state.version <= (capturedSecond as StoreState).version
            }
            11 -> {
                result.getOrThrow()
                // Only key names are compared; the stored values are ignored.
                val keyNames = (capturedFirst as Preferences).asMap().keys.map { it.name }
                val keysToMigrate = capturedSecond as Set<String>?
                if (keysToMigrate === MIGRATE_ALL_KEYS) {
                    true
                } else {
                    // a null set fails here, as it does when iterated
                    keysToMigrate!!.any { it !in keyNames }
                }
            }
            12 -> {
                result.getOrThrow()
                val scope = capturedFirst as CoroutineScope
                val listener = capturedSecond as SourceFlowListener
                // getAndUpdate returns the old flag, so only the first call starts collection and
                // later calls do nothing. The flag is never reset here.
                if (!listener.isListening.getAndUpdate { true }) {
                    val events = listener.source.events()
                    val collector = ScopedCollector(listener, scope, null, 7)
                    // Collection is launched in the listener's own scope. The caller's scope is
                    // only handed to the ScopedCollector.
                    OnEachFlow(events, collector, 6).launchIn(listener.scope)
                }
                Unit
            }
            13 -> {
                result.getOrThrow()
                val scope = capturedFirst as CoroutineScope
                val listener = capturedSecond as RepositoryFlowListener
                // The same one-time guard as label 12 applies, here for the repository's updates.
                if (!listener.isListening.getAndUpdate { true }) {
                    val updates = listener.repository.updates
                    val collector = ScopedCollector(listener, scope, null, 8)
                    OnEachFlow(updates, collector, 6).launchIn(listener.scope)
                }
                Unit
            }
            14 -> {
                result.getOrThrow()
                val preferences = capturedFirst as Preferences
                (capturedSecond as Function1<Preferences, Any?>).invoke(preferences)
                Unit
            }
            15 -> {
                result.getOrThrow()
                capturedFirst as CoroutineScope
                try {
                    // The resolved data source is not kept. Only the side effects of resolving it
                    // matter, and any failure is swallowed.
                    ServiceLocator.instance.resolve("", CurrentActivityDataSource::class) as CurrentActivityDataSource
                } catch (e: Throwable) {
                    // failures are ignored
                }
                val monitor = ServiceLocator.instance.resolve("", ActivityLifecycleMonitor::class) as ActivityLifecycleMonitor
                val observing = monitor.isObserving
                // The flag is raised before the flow is checked. It is lowered again below when
                // there is no flow, so a later call can retry.
                if (!observing.getAndUpdate { true }) {
                    val flow = monitor.lifecycleSource.lifecycleEvents()
                    if (flow == null) {
                        monitor.logger.log(
                            "Unity Ads could not observe the activity lifecycle: no Application",
                            null,
                        )
                        observing.value = false
                    } else {
                        // distinctUntilChanged drops repeated equal events. Each new event runs
                        // label 3 of this class, which records the activity's requested
                        // orientation.
                        val events = LifecycleEventFlow(flow, 1)
                        val distinctEvents = events.distinctUntilChanged()
                        val onEvent = m_2(monitor, null, 3)
                        // Collection runs in a new scope with a SupervisorJob and the monitor's
                        // contexts. It is independent of the caller's scope, and a failing child
                        // does not cancel its siblings.
                        OnEachFlow(distinctEvents, onEvent, 6).launchIn(
                            CoroutineScope(SupervisorJob() + monitor.baseContext + monitor.extraContext),
                        )
                    }
                }
                try {
                    // A ContextInitializer failure is swallowed, so this branch still returns
                    // Unit.
                    ContextInitializer.getInstance(capturedSecond as Context)
                } catch (e: Throwable) {
                    // failures are ignored
                }
                Unit
            }
            16 -> {
                result.getOrThrow()
                (capturedFirst as StatusValue) === (capturedSecond as StatusValue)
            }
            17 -> {
                result.getOrThrow()
                capturedFirst as CoroutineScope
                throw NullPointerException()
            }
            18 -> {
                result.getOrThrow()
                val sendDiagnosticEvent = (capturedFirst as WebViewProbe).sendDiagnosticEvent
                val tags = Collections.singletonMap("reason", capturedSecond as String)
                // The diagnostic carries a null second argument and one reason tag holding the
                // captured string.
                sendDiagnosticEvent.a("native_webview_probe_failure", null, tags)
                Unit
            }
            19 -> {
                result.getOrThrow()
                val context = (capturedFirst as CoroutineScope).coroutineContext
                val block = capturedSecond as BlockingCall
                // Runs the block on this thread; an interrupt from cancellation becomes a CancellationException.
                try {
                    val threadState = InterruptibleThreadState()
                    // threadState is registered as a completion handler on the job of the caller's
                    // context. Cancelling that job can then reach this thread while the block
                    // runs.
                    threadState.cancelHandle = CoroutineSupport.invokeOnCompletion(
                        CoroutineSupport.jobOf(context),
                        true,
                        threadState,
                    )
                    val stateUpdater = InterruptibleThreadState.STATE
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        // The block runs when the state is 0 after the compare-and-set, or when it
                        // is 2 or 3. Any other state goes to invalidState.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                InterruptibleThreadState.invalidState(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            block.invoke()
                            // The value returned by the block is discarded, and the branch returns
                            // Unit.
                            return Unit
                        } finally {
                            // clearInterrupt runs whether the block returns or throws.
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // The InterruptedException is kept as the cause, so the original stack trace
                    // remains available.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            else -> {
                result.getOrThrow()
                // The captured ByteString replaces the data on a builder taken from the message,
                // and the newly built message is the branch value.
                val builder = (capturedFirst as ByteStringMessage).toBuilder() as ByteStringMessageBuilder
                builder.setData(capturedSecond as ByteString)
                builder.build()
            }
        }
    }
}
