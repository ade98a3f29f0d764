package unitywalker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.provider.b_2;

import com.google.android.gms.internal.ads.ad0;
import com.iab.omid.library.unity3d.processor.c_2;
import com.ironsource.o2_2;
import com.ironsource.sdk.controller.n0_2;

import java.util.ArrayList;

import jsonutil.JsonFactoryUnity;

import org.json.JSONObject;

import taskqueue.ColorHolder;

/**
 * The tree walker of the unity measurement copy: each pass (b_2 kind 4) checks the visibility of every started
 * session's view and queues the events; while handler is set, b_2 kind 5 runs a pass now and again 200 ms later.
 */
public final class UnityViewabilityRegistry {

    public static final UnityViewabilityRegistry INSTANCE = new UnityViewabilityRegistry();

    /** Set while the walker runs; the passes are posted to it. */
    public static Handler handler;

    public static final Runnable pollRunnable = new b_2(4);

    public static final Runnable pollDelayedRunnable = new b_2(5);

    /** Starts the walker unless it already runs: pollDelayedRunnable runs a pass now and comes back every 200 ms. */
    public static void startTimer() {
        // handler doubles as the running flag; a second call while it is set posts nothing more,
        // so passes are not doubled.
        if (handler == null) {
            // Posts to the main looper, so the passes run on the thread that owns the views.
            handler = new Handler(Looper.getMainLooper());
            handler.post(pollDelayedRunnable);
        }
    }

    /** The views walked in the current pass and their count. */
    public int pendingCount;
    public final ArrayList pendingItems = new ArrayList();

    /** TreeWalker$TreeWalkerTimeLogger listeners, told after each pass. */
    public final ArrayList timeLoggers = new ArrayList();

    /** The view state of the current pass. */
    public final ad0 viewStates = new ad0();

    /** d: the view processor; e: the device processor that wraps it. */
    public final n0_2 processors;

    /** The maker of the pass's tasks (the JSON sent last); e holds their queue. */
    public final o2_2 dispatcher;

    private UnityViewabilityRegistry() {
        c_2 viewProcessor = new c_2();
        processors = new n0_2(21, viewProcessor, new com.iab.omid.library.unity3d.processor.b_2(viewProcessor));
        dispatcher = new o2_2(21, null, new ColorHolder());
    }

    /** Adds the info of view (and, below it, of its shown children) to parent's child views. */
    public void collectViewInfo(View view, c_2 viewProcessor, JSONObject parent, boolean obstructed) {
        // An INVISIBLE or GONE view adds nothing, nor do its children, since the recursion stops
        // here; alpha is not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        JSONObject info = viewProcessor.a(view);
        JsonFactoryUnity.mergeInto(parent, info);
        // pendingCount and pendingItems grow together, one step per view added here.
        pendingCount++;
        pendingItems.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children merge into this view's info rather than into parent, so the JSON nests
                // as the view tree does; obstructed passes down unchanged.
                collectViewInfo(group.getChildAt(i), viewProcessor, info, obstructed);
            }
        }
    }
}
