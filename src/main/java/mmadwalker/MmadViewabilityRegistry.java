package mmadwalker;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.provider.b_2;

import com.google.android.gms.internal.ads.dp0;
import com.google.firebase.iid.e_2;
import com.iab.omid.library.mmadbridge.processor.c_2;

import java.util.ArrayDeque;
import java.util.ArrayList;

import mmadjson.JsonFactoryMmad;

import org.json.JSONObject;

import app.ads.RequestBuilder;
import app.ads.TypedHolder;

/**
 * The tree walker of the mmadbridge measurement copy: each pass (b_2 kind 8) checks the visibility of every started
 * session's view and queues the events; while handler is set, any other b_2 kind runs a pass now and again 200 ms later.
 */
public final class MmadViewabilityRegistry {

    public static final MmadViewabilityRegistry INSTANCE = new MmadViewabilityRegistry();

    /** Set while the walker runs; the passes are posted to it. */
    public static Handler handler;

    public static final Runnable pollRunnable = new b_2(8);

    public static final Runnable pollDelayedRunnable = new b_2(9);

    /** Starts the walker unless it already runs: pollDelayedRunnable runs a pass now and comes back every 200 ms. */
    public static void startTimer() {
        // A null handler means the walker is stopped, so a second call does not start a second
        // loop.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            // Posted rather than run inline, so the first pass runs on the main thread even when
            // started from another.
            handler.post(pollDelayedRunnable);
        }
    }

    /** The views walked in the current pass and their count. */
    public int pendingCount;
    /**
     * pendingCount always grows together with pendingItems, one for each view added.
     */
    public final ArrayList pendingItems = new ArrayList();

    /** TreeWalker$TreeWalkerTimeLogger listeners, told after each pass. */
    public final ArrayList timeLoggers = new ArrayList();

    /** The view state of the current pass. */
    public final dp0 stateHolder = new dp0();

    /** d: the view processor; e: the device processor that wraps it. */
    public final e_2 processorHolder;

    /** The maker of the pass's tasks: first holds the JSON sent last, second their queue (executor, waiting tasks, current task). */
    public final TypedHolder eventHolder = new TypedHolder(25, null, new RequestBuilder(AsyncTask.THREAD_POOL_EXECUTOR, new ArrayDeque(), null));

    private MmadViewabilityRegistry() {
        c_2 viewProcessor = new c_2();
        // Both processors share one c_2, so the device processor walks with the same view
        // processor.
        processorHolder = new e_2(new com.iab.omid.library.mmadbridge.processor.b_2(viewProcessor), viewProcessor, 21, false);
    }

    /** Adds the info of view (and, below it, of its shown children) to parent's child views. */
    public void collectViewInfo(View view, c_2 viewProcessor, JSONObject parent, boolean obstructed) {
        // A view that is INVISIBLE or GONE is left out together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        JSONObject info = viewProcessor.a(view);
        // info is attached before its children are filled in; this works because mergeInto stores
        // it by reference.
        JsonFactoryMmad.mergeInto(parent, info);
        pendingCount++;
        pendingItems.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Recursion depth follows the depth of the view hierarchy; obstructed is handed
                // down unchanged.
                collectViewInfo(group.getChildAt(i), viewProcessor, info, obstructed);
            }
        }
    }
}
