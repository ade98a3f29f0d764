/*
 * Runs one of several unrelated jobs, chosen by the int fixed at construction. Value 1 loads
 * EmojiCompat inside a trace section. Values 4, 6 and 8 each run one visibility pass over a
 * registry's active ad sessions: they sort the sessions into visible and hidden groups, queue
 * tasks carrying JSON on that registry's queue, then clear the registry's per-pass maps. Values 5,
 * 7 and any value outside 0 to 8 post the matching registry's poll runnables on its handler, and
 * 0, 2 and 3 do nothing. A pass fills and then empties collections held by the registry
 * singletons, so they hold nothing from one pass to the next.
 */
package androidx.core.provider;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.os.h;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.ads.ad0;
import com.google.android.gms.internal.ads.dp0;
import com.iab.omid.library.unity3d.walking.TreeWalker$TreeWalkerNanoTimeLogger;
import com.iab.omid.library.unity3d.walking.TreeWalker$TreeWalkerTimeLogger;
import com.ironsource.o2_2;
import com.ironsource.sdk.controller.n0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import app.ads.CallbackAdapter;
import app.ads.TypedHolder;
import app.ads.RequestBuilder;

import ironjson.JsonFactoryIronSrc;
import ironqueue.InAppEventQueueHolder;
import app.viewability.DeviceLockTracker;
import app.viewability.SessionTrackingRegistry;
import irontasks.InAppAdEvent;
import irontasks.InAppAdEventNoSessions;
import irontasks.InAppAdEventWithSessions;
import ironviews.IronSrcViewUtils;
import ironwalker.InAppViewabilityRegistry;
import mmadjson.JsonFactoryMmad;
import mmadregistry.MmadAdSessionView;
import mmadregistry.MmadDeviceLockMonitor;
import mmad.tracking.MmadSessionTrackingRegistry;
import app.adsession.MmadTrackedAdSession;
import omid.tasks.MmadAdEvent;
import omid.tasks.MmadAdEventNoSessions;
import omid.tasks.MmadAdEventWithSessions;
import mmadwalker.MmadViewSessionEntry;
import mmadwalker.MmadViewabilityRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import jsonutil.JsonFactoryUnity;
import taskqueue.ColorHolder;
import ads.visibility.AdSessionRegistry;
import session.TrackedAdSession;
import app.asynctask.CallbackOnlyTask;
import app.asynctask.CallbackTask;
import app.asynctask.ViewHierarchyTask;
import unityviews.UnityViewUtils;
import unitywalker.UnityViewabilityRegistry;
import viewutils.ViewAccessibility;

/**
 * Instances carry no state but c; all behavior lives in run and in the singletons it reads, so one
 * instance can be posted or run any number of times with the same effect.
 */
public final class b_2 implements Runnable {

    /**
     * Final and set once by a constructor, so an instance's branch never changes between runs; the
     * value is not range-checked, so any int outside 0 to 8 reaches the default branch of run.
     */
    public final int c;
    private final void a() {
    }
    private final void b() {
    }
    private final void c() {
    }

    /**
     * Both arguments are ignored and c becomes 0, so run on an instance made here returns at once.
     */
    public b_2(CallbackAdapter callbackAdapter, int i) {
        c = 0;
    }

    /**
     * The value goes into c unchecked; for example new b_2(7) re-arms the InAppViewabilityRegistry
     * polling, and new b_2(42) falls to the default branch.
     */
    public b_2(int i) {
        c = i;
    }

    /**
     * Shared instance with c equal to 2, whose run leaves the switch through break and does no
     * work.
     */
    public static final b_2 d = new b_2(2);

    /**
     * Dispatches on c, and every branch ends the method, so one call does exactly one job.
     * Branches that touch registry state read INSTANCE fields and static handlers directly, with
     * no locking in this method.
     */
    @Override
    public final void run() {
        int i10;
        int i11;
        int i12 = this.c;
        switch (i12) {
            case 0:
                return;
            case 1:
                // The return inside try still runs the finally block, so every beginSection is
                // matched by an endSection, even if load() throws.
                try {
                    i10 = h.a;
                    // Trace sections belong to the calling thread, so this section and the
                    // endSection in the finally block are both recorded on whichever thread calls
                    // run.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The emoji step runs only when EmojiCompat is configured. Otherwise the section is
                    // opened and closed with no work inside.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    i11 = h.a;
                    Trace.endSection();
                }
            // Values 2 and 3, including the shared d, break out of the switch, and the method
            // returns with nothing done.
            case 2:
            case 3:
                break;
            case 4:
                // The pass for UnityViewabilityRegistry starts by zeroing pendingCount and
                // emptying pendingItems, so nothing from an earlier pass is counted in this one.
                UnityViewabilityRegistry adSessionRegistry = UnityViewabilityRegistry.INSTANCE;
                adSessionRegistry.pendingCount = 0;
                adSessionRegistry.pendingItems.clear();
                // The loop body only dereferences each session, so a null element throws here,
                // before any per-pass collection has been written.
                for (TrackedAdSession trackedAdSession4 : Collections.unmodifiableCollection(AdSessionRegistry.instance.activeSessions)) {
                    trackedAdSession4.getClass();
                }
                System.nanoTime();
                // These are aliases: the dispatcher's field e is the task queue; in processors, e
                // supplies the base JSON for each event and d the per-view JSON for hidden
                // sessions; viewStates holds the per-pass collections.
                o2_2 sessionEventDispatcher = adSessionRegistry.dispatcher;
                n0_2 sessionProcessors = adSessionRegistry.processors;
                ad0 viewStateMaps = adSessionRegistry.viewStates;
                // The per-pass collections play these roles: j maps a hidden id to its reason, d
                // maps a visible view to its id, g gathers views on fully checked parent paths, f
                // maps a hidden id to its view, h holds visible ids and i holds hidden ids. Below,
                // e maps an obstruction view to ids, and k is the focus memo.
                HashMap hashMap = viewStateMaps.j;
                HashMap hashMap2 = viewStateMaps.d;
                HashSet hashSet = viewStateMaps.g;
                HashMap hashMap3 = viewStateMaps.f;
                HashSet hashSet2 = viewStateMaps.h;
                HashSet hashSet3 = viewStateMaps.i;
                AdSessionRegistry adSessionRegistry2 = AdSessionRegistry.instance;
                if (adSessionRegistry2 != null) {
                    // Sessions not yet started or already finished are skipped and leave no
                    // record, so they get no event this pass. Every other session ends up visible,
                    // hidden with a reason, or, for noWindowFocus, in neither group.
                    for (TrackedAdSession trackedAdSession5 : Collections.unmodifiableCollection(adSessionRegistry2.activeSessions)) {
                        View viewGet = trackedAdSession5.view.get();
                        if (trackedAdSession5.started && !trackedAdSession5.finished) {
                            String str = trackedAdSession5.id;
                            if (viewGet != null) {
                                String strA = null;
                                // A detached view gets notAttached straight away, with no walk up
                                // its parents.
                                if (!viewGet.isAttachedToWindow()) {
                                    strA = "notAttached";
                                } else {
                                    boolean zHasWindowFocus = viewGet.hasWindowFocus();
                                    // k keeps, for each view without window focus, a Boolean that
                                    // is read back on later passes. Gaining focus removes the
                                    // view's entry, and a first pass without focus stores FALSE,
                                    // so in both cases the parent walk runs. With a stored TRUE
                                    // the session is marked noWindowFocus and the walk is skipped.
                                    WeakHashMap weakHashMap = viewStateMaps.k;
                                    Boolean boolValueOf = Boolean.FALSE;
                                    if (zHasWindowFocus) {
                                        weakHashMap.remove(viewGet);
                                    } else if (weakHashMap.containsKey(viewGet)) {
                                        boolValueOf = (Boolean) weakHashMap.get(viewGet);
                                    } else {
                                        weakHashMap.put(viewGet, boolValueOf);
                                    }
                                    if (!boolValueOf.booleanValue()) {
                                        // Walks from the ad view up through its View parents,
                                        // asking UnityViewUtils.notVisibleReason at each step; the
                                        // first non-null answer becomes the session's reason and
                                        // stops the walk. Only a walk that passes the top with no
                                        // reason adds its visited views to g. Example: ad view A
                                        // sits in FrameLayout F inside root R; if F yields a
                                        // reason, hashSet4 holds only A and is dropped, and g
                                        // gains nothing.
                                        HashSet hashSet4 = new HashSet();
                                        View view = viewGet;
                                        while (true) {
                                            if (view == null) {
                                                hashSet.addAll(hashSet4);
                                                break;
                                            }
                                            strA = UnityViewUtils.notVisibleReason(view);
                                            if (strA != null) {
                                                break;
                                            }
                                            hashSet4.add(view);
                                            ViewParent parent = view.getParent();
                                            view = parent instanceof View ? (View) parent : null;
                                        }
                                    } else {
                                        strA = "noWindowFocus";
                                    }
                                }
                                // A null reason means the session is visible: its id and view are
                                // kept for the single combined event built below.
                                if (strA == null) {
                                    hashSet2.add(str);
                                    hashMap2.put(viewGet, str);
                                    Iterator it = trackedAdSession5.obstructions.iterator();
                                    // Every obstruction view of a visible session is recorded with
                                    // the ids of the sessions it obstructs.
                                    while (it.hasNext()) {
                                        View obstructionView = (View) it.next();
                                        ArrayList obstructedIds = (ArrayList) viewStateMaps.e.get(obstructionView);
                                        if (obstructedIds == null) {
                                            obstructedIds = new ArrayList();
                                            viewStateMaps.e.put(obstructionView, obstructedIds);
                                        }
                                        obstructedIds.add(str);
                                    }
                                } else if (strA != "noWindowFocus") {
                                    hashSet3.add(str);
                                    hashMap3.put(str, viewGet);
                                    hashMap.put(str, strA);
                                }
                            } else {
                                // A cleared weak view reference makes the session hidden with
                                // reason noAdView; f gets no view for it, so the lookup for that
                                // id below returns null.
                                hashSet3.add(str);
                                hashMap.put(str, "noAdView");
                            }
                        }
                    }
                }
                // One timestamp, taken after all sessions are sorted, is passed to every task
                // queued in this pass.
                long jNanoTime = System.nanoTime();
                // Its a(null) result seeds each event's JSON, and its field a is passed to
                // collectViewInfo for the visible root views.
                com.iab.omid.library.unity3d.processor.b_2 outputDeviceProcessorUnity = (com.iab.omid.library.unity3d.processor.b_2) sessionProcessors.e;
                // One event is queued for each hidden session. Every id put into i this pass also
                // got a reason in j, so the merge step runs for each one; the session's view,
                // which is null for noAdView, goes to the view-info processor.
                if (hashSet3.size() > 0) {
                    Iterator it2 = hashSet3.iterator();
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        JSONObject jSONObjectBuildOutputDeviceInfo = outputDeviceProcessorUnity.a(null);
                        View view2 = (View) hashMap3.get(str2);
                        com.iab.omid.library.unity3d.processor.c_2 unityViewInfoProcessor = (com.iab.omid.library.unity3d.processor.c_2) sessionProcessors.d;
                        String str3 = (String) hashMap.get(str2);
                        if (str3 != null) {
                            JSONObject jSONObjectBuildViewInfo = unityViewInfoProcessor.a(view2);
                            // adSessionId and notVisibleReason are set in separate try blocks, so
                            // if one put fails it is logged under OMIDLIB and the other put is
                            // still tried.
                            try {
                                jSONObjectBuildViewInfo.put("adSessionId", str2);
                            } catch (JSONException e10) {
                                Log.e("OMIDLIB", "Error with setting ad session id", e10);
                            }
                            try {
                                jSONObjectBuildViewInfo.put("notVisibleReason", str3);
                            } catch (JSONException e11) {
                                Log.e("OMIDLIB", "Error with setting not visible reason", e11);
                            }
                            // The view info is merged into the device JSON, which
                            // JsonFactoryUnity.seal then finishes before the JSON is handed to a
                            // task.
                            JsonFactoryUnity.mergeInto(jSONObjectBuildOutputDeviceInfo, jSONObjectBuildViewInfo);
                        }
                        JsonFactoryUnity.seal(jSONObjectBuildOutputDeviceInfo);
                        HashSet hashSet5 = new HashSet();
                        hashSet5.add(str2);
                        ColorHolder colorHolder = (ColorHolder) sessionEventDispatcher.e;
                        // A hidden event carries a one-element set holding its own id, with mode
                        // 0. The queuing steps used for every task here are: set the callback to
                        // the queue holder, append the task to waiting, and call release only when
                        // no task is pending.
                        ViewHierarchyTask viewHierarchyTask = new ViewHierarchyTask(sessionEventDispatcher, hashSet5, jSONObjectBuildOutputDeviceInfo, jNanoTime, 0);
                        viewHierarchyTask.callback = colorHolder;
                        ((ArrayDeque) colorHolder.waiting).add(viewHierarchyTask);
                        if (((CallbackTask) colorHolder.pending) == null) {
                            colorHolder.release();
                        }
                    }
                }
                // All visible sessions share one mode-1 event, whose JSON is filled by
                // collectViewInfo from each distinct root view.
                if (hashSet2.size() > 0) {
                    JSONObject jSONObjectBuildOutputDeviceInfo2 = outputDeviceProcessorUnity.a(null);
                    outputDeviceProcessorUnity.getClass();
                    UnityViewabilityRegistry adSessionRegistry3 = adSessionRegistry;
                    ArrayList arrayList2 = new ArrayList();
                    AdSessionRegistry adSessionRegistry4 = AdSessionRegistry.instance;
                    if (adSessionRegistry4 != null) {
                        // Roots come from every active session whose view is attached and shown
                        // and has no ancestor with zero alpha; this loop does not read the started
                        // and finished flags.
                        Collection collectionUnmodifiableCollection = Collections.unmodifiableCollection(adSessionRegistry4.activeSessions);
                        // The value is the map's expected maximum size, twice the session count
                        // plus three; for example 5 sessions give 13, above the at most 5 roots
                        // that can be added, since each session adds one root or none.
                        int size = (collectionUnmodifiableCollection.size() * 2) + 3;
                        IdentityHashMap identityHashMap = new IdentityHashMap(size);
                        Iterator it3 = collectionUnmodifiableCollection.iterator();
                        // Collect the distinct root views of visible ad views, ordered by Z
                        while (it3.hasNext()) {
                            View view3 = ((TrackedAdSession) it3.next()).view.get();
                            if (view3 != null && view3.isAttachedToWindow() && view3.isShown()) {
                                View view4 = view3;
                                while (true) {
                                    if (view4 != null) {
                                        // Any ancestor with alpha exactly 0 ends the walk through
                                        // break, so that session's root is never added.
                                        if (view4.getAlpha() == 0.0f) {
                                            break;
                                        }
                                        ViewParent parent2 = view4.getParent();
                                        view4 = parent2 instanceof View ? (View) parent2 : null;
                                    } else {
                                        // This is reached only when the walk passes the top with
                                        // every alpha non-zero. The identity map compares views by
                                        // reference, so a root shared by several ad views is added
                                        // once.
                                        View rootView = view3.getRootView();
                                        if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                            identityHashMap.put(rootView, rootView);
                                            float z10 = rootView.getZ();
                                            int size2 = arrayList2.size();
                                            // This is an insertion sort by Z that steps back past
                                            // roots with a strictly greater Z. Example: the list
                                            // holds Zs [0, 4] and a new root has Z 2; size2 drops
                                            // from 2 to 1, stops at Z 0, and the list becomes [0,
                                            // 2, 4]. A new root with Z 4 lands after the existing
                                            // 4, so roots with equal Z keep their arrival order.
                                            while (size2 > 0 && ((View) arrayList2.get(size2 - 1)).getZ() > z10) {
                                                size2--;
                                            }
                                            arrayList2.add(size2, rootView);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    Iterator it4 = arrayList2.iterator();
                    while (it4.hasNext()) {
                        // Roots are visited from lowest Z upward, each writing into the same JSON,
                        // and the final false is passed to collectViewInfo unchanged.
                        adSessionRegistry3.collectViewInfo((View) it4.next(), outputDeviceProcessorUnity.a, jSONObjectBuildOutputDeviceInfo2, false);
                    }
                    JsonFactoryUnity.seal(jSONObjectBuildOutputDeviceInfo2);
                    ColorHolder colorHolder2 = (ColorHolder) sessionEventDispatcher.e;
                    ViewHierarchyTask viewHierarchyTask2 = new ViewHierarchyTask(sessionEventDispatcher, hashSet2, jSONObjectBuildOutputDeviceInfo2, jNanoTime, 1);
                    viewHierarchyTask2.callback = colorHolder2;
                    ((ArrayDeque) colorHolder2.waiting).add(viewHierarchyTask2);
                    if (((CallbackTask) colorHolder2.pending) == null) {
                        colorHolder2.release();
                    }
                } else {
                    ColorHolder colorHolder3 = (ColorHolder) sessionEventDispatcher.e;
                    CallbackOnlyTask callbackOnlyTask = new CallbackOnlyTask(sessionEventDispatcher);
                    callbackOnlyTask.callback = colorHolder3;
                    ((ArrayDeque) colorHolder3.waiting).add(callbackOnlyTask);
                    if (((CallbackTask) colorHolder3.pending) == null) {
                        colorHolder3.release();
                    }
                }
                // The per-pass collections are emptied and c is reset to false, so the next pass
                // starts clean. The focus memo k is not cleared, so its flags carry over from pass
                // to pass.
                hashMap2.clear();
                viewStateMaps.e.clear();
                hashMap3.clear();
                hashSet.clear();
                hashSet2.clear();
                hashSet3.clear();
                hashMap.clear();
                viewStateMaps.c = false;
                System.nanoTime();
                // Each time logger gets a(), and those that are
                // TreeWalker$TreeWalkerNanoTimeLogger also get b(). The nearby System.nanoTime
                // calls throw their results away.
                ArrayList arrayList3 = adSessionRegistry.timeLoggers;
                if (arrayList3.size() > 0) {
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        TreeWalker$TreeWalkerTimeLogger treeWalker$TreeWalkerTimeLogger = (TreeWalker$TreeWalkerTimeLogger) it5.next();
                        treeWalker$TreeWalkerTimeLogger.a();
                        if (treeWalker$TreeWalkerTimeLogger instanceof TreeWalker$TreeWalkerNanoTimeLogger) {
                            ((TreeWalker$TreeWalkerNanoTimeLogger) treeWalker$TreeWalkerTimeLogger).b();
                        }
                    }
                    return;
                }
                return;
            case 5:
                // Re-arms polling for UnityViewabilityRegistry: pollRunnable is posted to run when
                // the handler's looper reaches it, and pollDelayedRunnable 200 ms later. With a
                // null handler nothing is posted, so polling stays stopped.
                Handler handler = UnityViewabilityRegistry.handler;
                if (handler != null) {
                    handler.post(UnityViewabilityRegistry.pollRunnable);
                    UnityViewabilityRegistry.handler.postDelayed(UnityViewabilityRegistry.pollDelayedRunnable, 200L);
                    return;
                }
                return;
            case 6:
                // This is the same pass as value 4, for InAppViewabilityRegistry and
                // SessionTrackingRegistry, with picture-in-picture handling added and a device
                // lock check at the end.
                InAppViewabilityRegistry inAppViewabilityRegistry = InAppViewabilityRegistry.INSTANCE;
                inAppViewabilityRegistry.pendingCount = 0;
                inAppViewabilityRegistry.pendingItems.clear();
                for (TrackedAdSession viewSession : Collections.unmodifiableCollection(SessionTrackingRegistry.instance.activeSessions)) {
                    viewSession.getClass();
                }
                System.nanoTime();
                TypedHolder typedHolder = inAppViewabilityRegistry.processorHolder;
                TypedHolder typedHolder2 = inAppViewabilityRegistry.eventHolder;
                dp0 viewTrackingState = inAppViewabilityRegistry.stateHolder;
                // In dp0, g maps a hidden id to its reason, a maps a visible view to its id, d
                // gathers views on fully checked paths, h holds ids in picture-in-picture, c maps
                // a hidden id to its view, e holds visible ids and f hidden ids. b is the
                // obstruction map and i the focus memo.
                HashMap hashMap4 = viewTrackingState.g;
                HashMap hashMap5 = viewTrackingState.a;
                HashSet hashSet6 = viewTrackingState.d;
                HashSet hashSet7 = viewTrackingState.h;
                HashMap hashMap6 = viewTrackingState.c;
                HashSet hashSet8 = viewTrackingState.e;
                HashSet hashSet9 = viewTrackingState.f;
                SessionTrackingRegistry sessionTrackingRegistry = SessionTrackingRegistry.instance;
                if (sessionTrackingRegistry != null) {
                    for (TrackedAdSession viewSession2 : Collections.unmodifiableCollection(sessionTrackingRegistry.activeSessions)) {
                        View view5 = viewSession2.view.get();
                        if (viewSession2.started && !viewSession2.finished) {
                            String str4 = viewSession2.id;
                            if (view5 != null) {
                                Object obj = null;
                                // Unwraps ContextWrapper layers through getBaseContext until it
                                // finds an Activity. A context that is not a ContextWrapper ends
                                // the search with no Activity, and picture-in-picture then counts
                                // as false.
                                Context context = view5.getContext();
                                while (true) {
                                    if (context instanceof ContextWrapper) {
                                        if (context instanceof Activity) {
                                            obj = context;
                                            break;
                                        } else {
                                            context = ((ContextWrapper) context).getBaseContext();
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                boolean zIsInPictureInPictureMode = obj instanceof Activity ? ((Activity) obj).isInPictureInPictureMode() : false;
                                // An id in picture-in-picture is recorded whether or not the
                                // session turns out to be visible.
                                if (zIsInPictureInPictureMode) {
                                    hashSet7.add(str4);
                                }
                                String strA2 = null;
                                if (!view5.isAttachedToWindow()) {
                                    strA2 = "notAttached";
                                } else {
                                    boolean zHasWindowFocus2 = view5.hasWindowFocus();
                                    WeakHashMap weakHashMap2 = viewTrackingState.i;
                                    Boolean boolValueOf2 = Boolean.FALSE;
                                    if (zHasWindowFocus2) {
                                        weakHashMap2.remove(view5);
                                    } else if (weakHashMap2.containsKey(view5)) {
                                        boolValueOf2 = (Boolean) weakHashMap2.get(view5);
                                    } else {
                                        weakHashMap2.put(view5, boolValueOf2);
                                    }
                                    // Picture-in-picture forces the parent walk even when the
                                    // focus memo holds TRUE, so such a session is not given
                                    // noWindowFocus by this branch.
                                    if (!boolValueOf2.booleanValue() || zIsInPictureInPictureMode) {
                                        HashSet hashSet10 = new HashSet();
                                        View view6 = view5;
                                        while (true) {
                                            if (view6 == null) {
                                                hashSet6.addAll(hashSet10);
                                                break;
                                            }
                                            // This is the same parent walk as in pass 4, with
                                            // IronSrcViewUtils.notVisibleReason deciding each
                                            // step.
                                            strA2 = IronSrcViewUtils.notVisibleReason(view6);
                                            if (strA2 != null) {
                                                break;
                                            }
                                            hashSet10.add(view6);
                                            ViewParent parent3 = view6.getParent();
                                            view6 = parent3 instanceof View ? (View) parent3 : null;
                                        }
                                    } else {
                                        strA2 = "noWindowFocus";
                                    }
                                }
                                if (strA2 == null) {
                                    hashSet8.add(str4);
                                    hashMap5.put(view5, str4);
                                    Iterator it6 = viewSession2.obstructions.iterator();
                                    // Every obstruction view of a visible session is recorded with
                                    // the ids of the sessions it obstructs.
                                    while (it6.hasNext()) {
                                        View obstructionView = (View) it6.next();
                                        ArrayList obstructedIds = (ArrayList) viewTrackingState.b.get(obstructionView);
                                        if (obstructedIds == null) {
                                            obstructedIds = new ArrayList();
                                            viewTrackingState.b.put(obstructionView, obstructedIds);
                                        }
                                        obstructedIds.add(str4);
                                    }
                                } else if (strA2 != "noWindowFocus") {
                                    hashSet9.add(str4);
                                    hashMap6.put(str4, view5);
                                    hashMap4.put(str4, strA2);
                                }
                            } else {
                                hashSet9.add(str4);
                                hashMap4.put(str4, "noAdView");
                            }
                        }
                    }
                }
                long jNanoTime2 = System.nanoTime();
                // typedHolder.second supplies the base JSON and typedHolder.first the per-view
                // JSON; typedHolder2.second is the event queue.
                com.iab.omid.library.ironsrc.processor.b_2 outputDeviceProcessor = (com.iab.omid.library.ironsrc.processor.b_2) typedHolder.second;
                // As in pass 4, each hidden id gets its own mode-0 event with a one-element id
                // set.
                if (hashSet9.size() > 0) {
                    Iterator it7 = hashSet9.iterator();
                    while (it7.hasNext()) {
                        String str5 = (String) it7.next();
                        JSONObject jSONObjectBuildOutputDeviceInfo3 = outputDeviceProcessor.a(null);
                        View view7 = (View) hashMap6.get(str5);
                        com.iab.omid.library.ironsrc.processor.c_2 ironSrcViewInfoProcessor = (com.iab.omid.library.ironsrc.processor.c_2) typedHolder.first;
                        String str6 = (String) hashMap4.get(str5);
                        if (str6 != null) {
                            JSONObject jSONObjectBuildViewInfo2 = ironSrcViewInfoProcessor.a(view7);
                            try {
                                jSONObjectBuildViewInfo2.put("adSessionId", str5);
                            } catch (JSONException e12) {
                                Log.e("OMIDLIB", "Error with setting ad session id", e12);
                            }
                            try {
                                jSONObjectBuildViewInfo2.put("notVisibleReason", str6);
                            } catch (JSONException e13) {
                                Log.e("OMIDLIB", "Error with setting not visible reason", e13);
                            }
                            JsonFactoryIronSrc.mergeInto(jSONObjectBuildOutputDeviceInfo3, jSONObjectBuildViewInfo2);
                        }
                        JsonFactoryIronSrc.seal(jSONObjectBuildOutputDeviceInfo3);
                        HashSet hashSet11 = new HashSet();
                        hashSet11.add(str5);
                        // Tasks are queued on InAppEventQueueHolder.queue, and startNext is called
                        // only when currentTask is null.
                        InAppEventQueueHolder inAppEventQueueHolder = (InAppEventQueueHolder) typedHolder2.second;
                        InAppAdEventWithSessions inAppAdEventWithSessions = new InAppAdEventWithSessions(typedHolder2, hashSet11, jSONObjectBuildOutputDeviceInfo3, jNanoTime2, 0);
                        inAppAdEventWithSessions.queue = inAppEventQueueHolder;
                        ((ArrayDeque) inAppEventQueueHolder.queue).add(inAppAdEventWithSessions);
                        if (((InAppAdEvent) inAppEventQueueHolder.currentTask) == null) {
                            inAppEventQueueHolder.startNext();
                        }
                    }
                }
                // Visible sessions share one mode-1 event built from the roots ordered by Z, as in
                // pass 4.
                if (hashSet8.size() > 0) {
                    JSONObject jSONObjectBuildOutputDeviceInfo4 = outputDeviceProcessor.a(null);
                    outputDeviceProcessor.getClass();
                    InAppViewabilityRegistry inAppViewabilityRegistry2 = inAppViewabilityRegistry;
                    ArrayList arrayList5 = new ArrayList();
                    SessionTrackingRegistry sessionTrackingRegistry2 = SessionTrackingRegistry.instance;
                    if (sessionTrackingRegistry2 != null) {
                        Collection collectionUnmodifiableCollection2 = Collections.unmodifiableCollection(sessionTrackingRegistry2.activeSessions);
                        int size3 = (collectionUnmodifiableCollection2.size() * 2) + 3;
                        IdentityHashMap identityHashMap2 = new IdentityHashMap(size3);
                        Iterator it8 = collectionUnmodifiableCollection2.iterator();
                        // Collect the distinct root views of visible ad views, ordered by Z
                        while (it8.hasNext()) {
                            View view8 = ((TrackedAdSession) it8.next()).view.get();
                            if (view8 != null && view8.isAttachedToWindow() && view8.isShown()) {
                                View view9 = view8;
                                while (true) {
                                    if (view9 != null) {
                                        if (view9.getAlpha() == 0.0f) {
                                            break;
                                        }
                                        ViewParent parent4 = view9.getParent();
                                        view9 = parent4 instanceof View ? (View) parent4 : null;
                                    } else {
                                        View rootView2 = view8.getRootView();
                                        if (rootView2 != null && !identityHashMap2.containsKey(rootView2)) {
                                            identityHashMap2.put(rootView2, rootView2);
                                            float z11 = rootView2.getZ();
                                            int size4 = arrayList5.size();
                                            while (size4 > 0 && ((View) arrayList5.get(size4 - 1)).getZ() > z11) {
                                                size4--;
                                            }
                                            arrayList5.add(size4, rootView2);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    Iterator it9 = arrayList5.iterator();
                    while (it9.hasNext()) {
                        inAppViewabilityRegistry2.collectViewInfo((View) it9.next(), outputDeviceProcessor.a, jSONObjectBuildOutputDeviceInfo4, false);
                    }
                    JsonFactoryIronSrc.seal(jSONObjectBuildOutputDeviceInfo4);
                    InAppEventQueueHolder inAppEventQueueHolder2 = (InAppEventQueueHolder) typedHolder2.second;
                    InAppAdEventWithSessions inAppAdEventWithSessions2 = new InAppAdEventWithSessions(typedHolder2, hashSet8, jSONObjectBuildOutputDeviceInfo4, jNanoTime2, 1);
                    inAppAdEventWithSessions2.queue = inAppEventQueueHolder2;
                    ((ArrayDeque) inAppEventQueueHolder2.queue).add(inAppAdEventWithSessions2);
                    if (((InAppAdEvent) inAppEventQueueHolder2.currentTask) == null) {
                        inAppEventQueueHolder2.startNext();
                    }
                } else {
                    // When nothing is visible, an InAppAdEventNoSessions is queued, which keeps at
                    // least one task per pass.
                    InAppEventQueueHolder inAppEventQueueHolder3 = (InAppEventQueueHolder) typedHolder2.second;
                    InAppAdEventNoSessions inAppAdEventNoSessions = new InAppAdEventNoSessions(typedHolder2);
                    inAppAdEventNoSessions.queue = inAppEventQueueHolder3;
                    ((ArrayDeque) inAppEventQueueHolder3.queue).add(inAppAdEventNoSessions);
                    if (((InAppAdEvent) inAppEventQueueHolder3.currentTask) == null) {
                        inAppEventQueueHolder3.startNext();
                    }
                }
                // Clears the per-pass state as in pass 4, including the obstruction map b and the
                // picture-in-picture ids, and resets j to false. The focus memo i is kept.
                hashMap5.clear();
                viewTrackingState.b.clear();
                hashMap6.clear();
                hashSet6.clear();
                hashSet8.clear();
                hashSet9.clear();
                hashMap4.clear();
                viewTrackingState.j = false;
                hashSet7.clear();
                System.nanoTime();
                ArrayList arrayList6 = inAppViewabilityRegistry.timeLoggers;
                if (arrayList6.size() > 0) {
                    Iterator it10 = arrayList6.iterator();
                    while (it10.hasNext()) {
                        com.iab.omid.library.ironsrc.walking.TreeWalker$TreeWalkerTimeLogger treeWalker$TreeWalkerTimeLogger2 = (com.iab.omid.library.ironsrc.walking.TreeWalker$TreeWalkerTimeLogger) it10.next();
                        treeWalker$TreeWalkerTimeLogger2.a();
                        if (treeWalker$TreeWalkerTimeLogger2 instanceof com.iab.omid.library.ironsrc.walking.TreeWalker$TreeWalkerNanoTimeLogger) {
                            ((com.iab.omid.library.ironsrc.walking.TreeWalker$TreeWalkerNanoTimeLogger) treeWalker$TreeWalkerTimeLogger2).b();
                        }
                    }
                }
                // After the pass, the device lock state is sampled: updateLockState gets the
                // stored prevLocked and the fresh value, and then currLocked takes the fresh
                // value. A cleared context reference or a missing KeyguardManager skips the check.
                DeviceLockTracker deviceLockTracker = DeviceLockTracker.INSTANCE;
                Context context2 = (Context) deviceLockTracker.viewRef.get();
                if (context2 != null) {
                    // The string keyguard is the value of Context.KEYGUARD_SERVICE.
                    KeyguardManager keyguardManager = (KeyguardManager) context2.getSystemService("keyguard");
                    if (keyguardManager != null) {
                        boolean zIsDeviceLocked = keyguardManager.isDeviceLocked();
                        deviceLockTracker.updateLockState(deviceLockTracker.prevLocked, zIsDeviceLocked);
                        deviceLockTracker.currLocked = zIsDeviceLocked;
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Re-arms InAppViewabilityRegistry polling the same way as value 5, with the
                // delayed runnable 200 ms after the immediate one.
                Handler handler2 = InAppViewabilityRegistry.handler;
                if (handler2 != null) {
                    handler2.post(InAppViewabilityRegistry.pollRunnable);
                    InAppViewabilityRegistry.handler.postDelayed(InAppViewabilityRegistry.pollDelayedRunnable, 200L);
                    return;
                }
                return;
            case 8:
                // This is the same pass for MmadViewabilityRegistry over
                // MmadSessionTrackingRegistry, with picture-in-picture handling. Here obstructions
                // are weakly held wrappers and the queue is a RequestBuilder.
                MmadViewabilityRegistry mmadViewabilityRegistry = MmadViewabilityRegistry.INSTANCE;
                mmadViewabilityRegistry.pendingCount = 0;
                mmadViewabilityRegistry.pendingItems.clear();
                for (MmadTrackedAdSession mmadTrackedAdSession : Collections.unmodifiableCollection(MmadSessionTrackingRegistry.instance.activeSessions)) {
                    mmadTrackedAdSession.getClass();
                }
                System.nanoTime();
                com.google.firebase.iid.e_2 mmadProcessorHolder = mmadViewabilityRegistry.processorHolder;
                TypedHolder typedHolder3 = mmadViewabilityRegistry.eventHolder;
                dp0 viewTrackingState2 = mmadViewabilityRegistry.stateHolder;
                // In dp0, g maps a hidden id to its reason, b maps an obstruction view to its
                // MmadViewSessionEntry, a maps a visible view to its id, d gathers path views, h
                // holds picture-in-picture ids, c maps a hidden id to its view, e holds visible
                // ids, f hidden ids, and i is the focus memo.
                HashMap hashMap7 = viewTrackingState2.g;
                HashMap hashMap8 = viewTrackingState2.b;
                HashMap hashMap9 = viewTrackingState2.a;
                HashSet hashSet12 = viewTrackingState2.d;
                HashSet hashSet13 = viewTrackingState2.h;
                HashMap hashMap10 = viewTrackingState2.c;
                HashSet hashSet14 = viewTrackingState2.e;
                HashSet hashSet15 = viewTrackingState2.f;
                MmadSessionTrackingRegistry mmadSessionTrackingRegistryInstance = MmadSessionTrackingRegistry.instance;
                if (mmadSessionTrackingRegistryInstance != null) {
                    for (MmadTrackedAdSession mmadTrackedAdSession2 : Collections.unmodifiableCollection(mmadSessionTrackingRegistryInstance.activeSessions)) {
                        View view10 = (View) mmadTrackedAdSession2.viewRef.get();
                        // The id is read before the started test, but it is only used for sessions
                        // that pass that test.
                        String str7 = mmadTrackedAdSession2.adSessionId;
                        if (mmadTrackedAdSession2.started && !mmadTrackedAdSession2.finished) {
                            if (view10 != null) {
                                Object obj = null;
                                Context context3 = view10.getContext();
                                while (true) {
                                    if (context3 instanceof ContextWrapper) {
                                        if (context3 instanceof Activity) {
                                            obj = context3;
                                            break;
                                        } else {
                                            context3 = ((ContextWrapper) context3).getBaseContext();
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                boolean zIsInPictureInPictureMode2 = obj instanceof Activity ? ((Activity) obj).isInPictureInPictureMode() : false;
                                if (zIsInPictureInPictureMode2) {
                                    hashSet13.add(str7);
                                }
                                String strD = null;
                                if (!view10.isAttachedToWindow()) {
                                    strD = "notAttached";
                                } else {
                                    boolean zHasWindowFocus3 = view10.hasWindowFocus();
                                    WeakHashMap weakHashMap3 = viewTrackingState2.i;
                                    Boolean boolValueOf3 = Boolean.FALSE;
                                    if (zHasWindowFocus3) {
                                        weakHashMap3.remove(view10);
                                    } else if (weakHashMap3.containsKey(view10)) {
                                        boolValueOf3 = (Boolean) weakHashMap3.get(view10);
                                    } else {
                                        weakHashMap3.put(view10, boolValueOf3);
                                    }
                                    if (!boolValueOf3.booleanValue() || zIsInPictureInPictureMode2) {
                                        HashSet hashSet16 = new HashSet();
                                        View view11 = view10;
                                        while (true) {
                                            if (view11 == null) {
                                                hashSet12.addAll(hashSet16);
                                                break;
                                            }
                                            // This is the same parent walk, with
                                            // ViewAccessibility.notVisibleReason deciding each
                                            // step.
                                            strD = ViewAccessibility.notVisibleReason(view11);
                                            if (strD != null) {
                                                break;
                                            }
                                            hashSet16.add(view11);
                                            ViewParent parent5 = view11.getParent();
                                            view11 = parent5 instanceof View ? (View) parent5 : null;
                                        }
                                    } else {
                                        strD = "noWindowFocus";
                                    }
                                }
                                if (strD == null) {
                                    hashSet14.add(str7);
                                    hashMap9.put(view10, str7);
                                    // Each obstruction wraps a weak reference, and cleared ones
                                    // are skipped. The first visible session to name an
                                    // obstruction view creates its MmadViewSessionEntry from the
                                    // wrapper and its id; later sessions append their ids, so one
                                    // view obstructing two sessions yields one entry listing both.
                                    Iterator it11 = mmadTrackedAdSession2.obstructions.iterator();
                                    while (it11.hasNext()) {
                                        MmadAdSessionView mmadAdSessionView = (MmadAdSessionView) it11.next();
                                        View view12 = (View) mmadAdSessionView.viewRef.get();
                                        if (view12 != null) {
                                            MmadViewSessionEntry mmadViewSessionEntry = (MmadViewSessionEntry) hashMap8.get(view12);
                                            if (mmadViewSessionEntry != null) {
                                                mmadViewSessionEntry.adSessionIds.add(str7);
                                            } else {
                                                hashMap8.put(view12, new MmadViewSessionEntry(mmadAdSessionView, str7));
                                            }
                                        }
                                    }
                                } else if (strD != "noWindowFocus") {
                                    hashSet15.add(str7);
                                    hashMap10.put(str7, view10);
                                    hashMap7.put(str7, strD);
                                }
                            } else {
                                hashSet15.add(str7);
                                hashMap7.put(str7, "noAdView");
                            }
                        }
                    }
                }
                long jNanoTime3 = System.nanoTime();
                // mmadProcessorHolder.e seeds each event's JSON and d builds the per-view JSON for
                // hidden sessions.
                com.iab.omid.library.mmadbridge.processor.b_2 outputDeviceProcessorMmad = (com.iab.omid.library.mmadbridge.processor.b_2) mmadProcessorHolder.e;
                if (hashSet15.size() > 0) {
                    Iterator it12 = hashSet15.iterator();
                    while (it12.hasNext()) {
                        String str8 = (String) it12.next();
                        JSONObject jSONObjectBuildOutputDeviceInfo5 = outputDeviceProcessorMmad.a(null);
                        View view13 = (View) hashMap10.get(str8);
                        com.iab.omid.library.mmadbridge.processor.c_2 mmadViewInfoProcessor = (com.iab.omid.library.mmadbridge.processor.c_2) mmadProcessorHolder.d;
                        String str9 = (String) hashMap7.get(str8);
                        if (str9 != null) {
                            JSONObject jSONObjectBuildViewInfo3 = mmadViewInfoProcessor.a(view13);
                            try {
                                jSONObjectBuildViewInfo3.put("adSessionId", str8);
                            } catch (JSONException e14) {
                                Log.e("OMIDLIB", "Error with setting ad session id", e14);
                            }
                            try {
                                jSONObjectBuildViewInfo3.put("notVisibleReason", str9);
                            } catch (JSONException e15) {
                                Log.e("OMIDLIB", "Error with setting not visible reason", e15);
                            }
                            JsonFactoryMmad.mergeInto(jSONObjectBuildOutputDeviceInfo5, jSONObjectBuildViewInfo3);
                        }
                        JsonFactoryMmad.seal(jSONObjectBuildOutputDeviceInfo5);
                        HashSet hashSet17 = new HashSet();
                        hashSet17.add(str8);
                        // Tasks go on RequestBuilder.workSpec, and runNextTask is called only when
                        // tags holds no task.
                        RequestBuilder requestBuilder = (RequestBuilder) typedHolder3.second;
                        MmadAdEventWithSessions mmadAdEventWithSessions = new MmadAdEventWithSessions(typedHolder3, hashSet17, jSONObjectBuildOutputDeviceInfo5, jNanoTime3, 0);
                        mmadAdEventWithSessions.session = requestBuilder;
                        ((ArrayDeque) requestBuilder.workSpec).add(mmadAdEventWithSessions);
                        if (((MmadAdEvent) requestBuilder.tags) == null) {
                            requestBuilder.runNextTask();
                        }
                    }
                }
                // With visible sessions, roots are collected and ordered as in pass 4 and fed to
                // collectViewInfo with outputDeviceProcessorMmad.a.
                if (hashSet14.size() > 0) {
                    JSONObject jSONObjectBuildOutputDeviceInfo6 = outputDeviceProcessorMmad.a(null);
                    outputDeviceProcessorMmad.getClass();
                    MmadViewabilityRegistry mmadViewabilityRegistry2 = mmadViewabilityRegistry;
                    ArrayList arrayList8 = new ArrayList();
                    MmadSessionTrackingRegistry mmadSessionTrackingRegistryInstance2 = MmadSessionTrackingRegistry.instance;
                    if (mmadSessionTrackingRegistryInstance2 != null) {
                        Collection collectionUnmodifiableCollection3 = Collections.unmodifiableCollection(mmadSessionTrackingRegistryInstance2.activeSessions);
                        int size5 = (collectionUnmodifiableCollection3.size() * 2) + 3;
                        IdentityHashMap identityHashMap3 = new IdentityHashMap(size5);
                        Iterator it13 = collectionUnmodifiableCollection3.iterator();
                        // Collect the distinct root views of visible ad views, ordered by Z
                        while (it13.hasNext()) {
                            View view14 = (View) ((MmadTrackedAdSession) it13.next()).viewRef.get();
                            if (view14 != null && view14.isAttachedToWindow() && view14.isShown()) {
                                View view15 = view14;
                                while (true) {
                                    if (view15 != null) {
                                        if (view15.getAlpha() == 0.0f) {
                                            break;
                                        }
                                        ViewParent parent6 = view15.getParent();
                                        view15 = parent6 instanceof View ? (View) parent6 : null;
                                    } else {
                                        View rootView3 = view14.getRootView();
                                        if (rootView3 != null && !identityHashMap3.containsKey(rootView3)) {
                                            identityHashMap3.put(rootView3, rootView3);
                                            float z12 = rootView3.getZ();
                                            int size6 = arrayList8.size();
                                            while (size6 > 0 && ((View) arrayList8.get(size6 - 1)).getZ() > z12) {
                                                size6--;
                                            }
                                            arrayList8.add(size6, rootView3);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    Iterator it14 = arrayList8.iterator();
                    while (it14.hasNext()) {
                        mmadViewabilityRegistry2.collectViewInfo((View) it14.next(), outputDeviceProcessorMmad.a, jSONObjectBuildOutputDeviceInfo6, false);
                    }
                    JsonFactoryMmad.seal(jSONObjectBuildOutputDeviceInfo6);
                    RequestBuilder requestBuilder2 = (RequestBuilder) typedHolder3.second;
                    MmadAdEventWithSessions mmadAdEventWithSessions2 = new MmadAdEventWithSessions(typedHolder3, hashSet14, jSONObjectBuildOutputDeviceInfo6, jNanoTime3, 1);
                    mmadAdEventWithSessions2.session = requestBuilder2;
                    ((ArrayDeque) requestBuilder2.workSpec).add(mmadAdEventWithSessions2);
                    if (((MmadAdEvent) requestBuilder2.tags) == null) {
                        requestBuilder2.runNextTask();
                    }
                } else {
                    // When nothing is visible, an MmadAdEventNoSessions is queued, so the queue
                    // still gets one task this pass.
                    RequestBuilder requestBuilder3 = (RequestBuilder) typedHolder3.second;
                    MmadAdEventNoSessions mmadAdEventNoSessions = new MmadAdEventNoSessions(typedHolder3);
                    mmadAdEventNoSessions.session = requestBuilder3;
                    ((ArrayDeque) requestBuilder3.workSpec).add(mmadAdEventNoSessions);
                    if (((MmadAdEvent) requestBuilder3.tags) == null) {
                        requestBuilder3.runNextTask();
                    }
                }
                // hashMap8 is cleared with the rest, so obstruction entries never outlive the
                // pass; the focus memo i is kept.
                hashMap9.clear();
                hashMap8.clear();
                hashMap10.clear();
                hashSet12.clear();
                hashSet14.clear();
                hashSet15.clear();
                hashMap7.clear();
                viewTrackingState2.j = false;
                hashSet13.clear();
                System.nanoTime();
                ArrayList arrayList9 = mmadViewabilityRegistry.timeLoggers;
                if (arrayList9.size() > 0) {
                    Iterator it15 = arrayList9.iterator();
                    while (it15.hasNext()) {
                        com.iab.omid.library.mmadbridge.walking.TreeWalker$TreeWalkerTimeLogger treeWalker$TreeWalkerTimeLogger3 = (com.iab.omid.library.mmadbridge.walking.TreeWalker$TreeWalkerTimeLogger) it15.next();
                        treeWalker$TreeWalkerTimeLogger3.a();
                        if (treeWalker$TreeWalkerTimeLogger3 instanceof com.iab.omid.library.mmadbridge.walking.TreeWalker$TreeWalkerNanoTimeLogger) {
                            ((com.iab.omid.library.mmadbridge.walking.TreeWalker$TreeWalkerNanoTimeLogger) treeWalker$TreeWalkerTimeLogger3).b();
                        }
                    }
                }
                // Samples the lock state after the pass, passing the stored prevLocked and the
                // fresh value to updateLockState, and then stores the fresh value in currLocked; a
                // cleared context reference skips this.
                MmadDeviceLockMonitor mmadDeviceLockMonitorGetInstance = MmadDeviceLockMonitor.INSTANCE;
                Context context4 = (Context) mmadDeviceLockMonitorGetInstance.viewRef.get();
                if (context4 != null) {
                    boolean zIsDeviceLocked2 = ((KeyguardManager) context4.getSystemService("keyguard")).isDeviceLocked();
                    mmadDeviceLockMonitorGetInstance.updateLockState(mmadDeviceLockMonitorGetInstance.prevLocked, zIsDeviceLocked2);
                    mmadDeviceLockMonitorGetInstance.currLocked = zIsDeviceLocked2;
                    return;
                }
                return;
            default:
                // The default branch, reached when c is 9 or any value outside 0 to 8, re-arms
                // MmadViewabilityRegistry polling the same way as value 5.
                Handler handler3 = MmadViewabilityRegistry.handler;
                if (handler3 != null) {
                    handler3.post(MmadViewabilityRegistry.pollRunnable);
                    MmadViewabilityRegistry.handler.postDelayed(MmadViewabilityRegistry.pollDelayedRunnable, 200L);
                    return;
                }
                return;
        }
    }
}
