package ironwalker;

import android.os.Handler;
import android.view.View;

import androidx.core.provider.b_2;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The viewability tree walker of one of the app's measurement library copies: its pass state (pending views, the
 * event and processor holders it reports through, the per-pass view state), its time loggers, and the handler that
 * schedules a pass (kind 6 of {@link b_2}) and the next one (kind 7).
 */
public final class InAppViewabilityRegistry {
    public static final InAppViewabilityRegistry INSTANCE = new InAppViewabilityRegistry();
    public static Handler handler;
    public static final Runnable pollRunnable = new b_2(6);
    public static final Runnable pollDelayedRunnable = new b_2(7);

    public int pendingCount;
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList timeLoggers = new ArrayList();
    public app.ads.TypedHolder processorHolder;
    public app.ads.TypedHolder eventHolder;
    public com.google.android.gms.internal.ads.dp0 stateHolder;

    /**
     * Adds the view information of one root view to the pass's state through the library's processor; the processors
     * of the copies add nothing of their own here.
     */
    public void collectViewInfo(View root, Object processor, JSONObject state, boolean isParentInSelector) {
        pendingCount++;
    }
}
