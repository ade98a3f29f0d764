package app.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * The base of the trackers that watch where an ad shows (an activity, ActivityLifecycleTracker; a view,
 * ViewImpressionTracker): when the target shows, the web views in it get a Tracker each and the tracker's events
 * hear of them; when none is there yet, the target's content view is watched until its layout brings one.
 * The subclasses name their hooks differently (getContentView or asView, findWebViews or collectWebViews,
 * getLifecycleCallbacks or getEventTracker): each overrides one name of each pair.
 */
public abstract class TrackerBase extends AbstractEventTracker {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String stateKey = StringFog.decrypt("", "");
    public static final String STATE_KEY = stateKey;

    public RequestBuilder listener;
    public WebViewCallbackDispatcher owner;
    public ActivityTrackerConfig params;
    public BaseConfig trackerConfig;
    /** The target showing now, or null. */
    public Object target;
    /** The Tracker of each web view being tracked. */
    public final WeakHashMap queue = new WeakHashMap();

    // the target's lifecycle as the tracker's tasks record it
    public boolean started;
    public boolean resumed;
    public boolean paused;
    public boolean stopped;
    public boolean active;
    public boolean tracked;
    public boolean ignored;
    public boolean sentFirstEvent;
    public boolean pendingReport;
    public boolean finishPending;
    public boolean restoreDone;
    public boolean wasSaved;
    public boolean stateBundleSeen;
    public boolean stateValue;
    public boolean stateSaved;

    public TrackerBase(RequestBuilder listener) {
        this.listener = listener;
    }

    public abstract Tracker createTracker();

    @Override
    public String buildId(Object target) {
        return Integer.toHexString(target.hashCode());
    }

    public View getContentView(Object target) {
        return asView(target);
    }

    public View asView(Object target) {
        return getContentView(target);
    }

    public void findWebViews(Object target, ArrayList out) {
        collectWebViews(target, out);
    }

    public void collectWebViews(Object target, ArrayList out) {
        findWebViews(target, out);
    }

    public u725 getLifecycleCallbacks() {
        return getEventTracker();
    }

    public u725 getEventTracker() {
        return getLifecycleCallbacks();
    }

    public final View findContainerView(Object target) {
        return getContentView(target);
    }

    public final void startTracking(String id, JSONObject params, View target) {
        track(params, target);
    }

    public final void sendActivityEvent(String id, JSONObject params, Activity activity) {
        track(params, activity);
    }

    /** The target shows: its web views are tracked now, or once its layout brings one. */
    public final void track(JSONObject params, Object target) {
        this.target = target;
        ArrayList webViews = new ArrayList();
        collectWebViews(target, webViews);
        if (!webViews.isEmpty()) {
            trackWebViews(target, webViews);
            handleWebView(params, (WebView) webViews.get(0), target);
            return;
        }
        View container = findContainerView(target);
        if (container != null) {
            container.addOnLayoutChangeListener(new LayoutChangeHandler(0, this, target));
        }
    }

    public final void trackWebViews(Object target, ArrayList webViews) {
        for (Object item : webViews) {
            WebView webView = (WebView) item;
            if (!this.queue.containsKey(webView)) {
                Tracker tracker = createTracker();
                tracker.attach(this, webView);
                this.queue.put(webView, tracker);
            }
        }
    }

    /** A web view of the target shows. */
    public final void handleWebView(JSONObject params, WebView webView, Object target) {
        getEventTracker().g(params, webView, target);
    }

    public final void stopTracking(View target) {
        untrack(target);
    }

    public final void finishActivity(Activity activity) {
        untrack(activity);
    }

    public final void handleFinish(Activity activity) {
        untrack(activity);
    }

    /** The target is gone: its web views are no longer tracked. */
    public final void untrack(Object target) {
        ArrayList webViews = new ArrayList();
        collectWebViews(target, webViews);
        for (Object webView : webViews) {
            Tracker tracker = (Tracker) this.queue.remove(webView);
            if (tracker != null) {
                tracker.detach();
            }
        }
        if (this.target == target) {
            this.target = null;
        }
    }
}
