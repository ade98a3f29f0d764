package ironwalker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.provider.b_2;

import com.google.android.gms.internal.ads.dp0;
import com.iab.omid.library.ironsrc.processor.c_2;

import java.util.ArrayList;

import ironjson.JsonFactoryIronSrc;

import org.json.JSONObject;

import app.ads.TypedHolder;

import ironqueue.InAppEventQueueHolder;

/**
 * The tree walker of the ironSource measurement copy: each pass (b_2 kind 6) checks the visibility of every started
 * session's view and queues the events; while handler is set, b_2 kind 7 runs a pass now and again 200 ms later.
 */
public final class InAppViewabilityRegistry {

    public static final InAppViewabilityRegistry INSTANCE = new InAppViewabilityRegistry();

    /** Set while the walker runs; the passes are posted to it. */
    public static Handler handler;

    public static final Runnable pollRunnable = new b_2(6);

    public static final Runnable pollDelayedRunnable = new b_2(7);

    /** Starts the walker unless it already runs: pollDelayedRunnable runs a pass now and comes back every 200 ms. */
    public static void startTimer() {
        if (handler == null) {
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
    public final dp0 stateHolder = new dp0();

    /** first: the view processor; second: the device processor that wraps it. */
    public final TypedHolder processorHolder = new TypedHolder(22);

    /** The maker of the pass's tasks: first holds the JSON sent last, second their queue. */
    public final TypedHolder eventHolder = new TypedHolder(25, null, new InAppEventQueueHolder());

    private InAppViewabilityRegistry() {
    }

    /** Adds the info of view (and, below it, of its shown children) to parent's child views. */
    public void collectViewInfo(View view, c_2 viewProcessor, JSONObject parent, boolean obstructed) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        JSONObject info = viewProcessor.a(view);
        JsonFactoryIronSrc.mergeInto(parent, info);
        pendingCount++;
        pendingItems.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViewInfo(group.getChildAt(i), viewProcessor, info, obstructed);
            }
        }
    }
}
