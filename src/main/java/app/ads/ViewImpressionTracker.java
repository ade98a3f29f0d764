package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.k1_2;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Tracks views of a configured class when they appear within a view hierarchy.
 * If no such view is present yet, listens to layout changes of a view whose class
 * name starts with a configured prefix and looks for the target there again.
 */
public final class ViewImpressionTracker extends TrackerBase implements k1_2, View.OnLayoutChangeListener {

    public static final String LOG_TAG = StringFog.decrypt("", "");

    /** Class of the views to detect (resolved from the config). */
    public Class targetClass;

    /** Tracked instances (weak so views are not leaked). */
    public final WeakHashMap trackedViews = new WeakHashMap<>();

    // Parsed config (target class name, class name prefix, scan parameters)
    public ViewTrackerConfig config = new ViewTrackerConfig();

    /* -------------------------------------------------
     * Constructor
     * -------------------------------------------------*/

    public ViewImpressionTracker(JSONObject data) {
        super(null);
        setup(data);
    }

    /* -------------------------------------------------
     * Config & registration
     * -------------------------------------------------*/

    public final void setup(JSONObject data) {
        // Parse config
        ViewTrackerConfig parsedConfig = new ViewTrackerConfig(data);

        // Name of the class whose instances are detected
        String adapterName = parsedConfig.subtitle;

        this.trackerConfig = parsedConfig;
        this.config = parsedConfig;

        // Resolve target class from name (if invalid -> log & bail)
        try {
            this.targetClass = Class.forName(adapterName);
        } catch (ClassNotFoundException ex) {
            final String err = StringFog.decrypt("", "") + adapterName + StringFog.decrypt("", "") + ex.getLocalizedMessage();
            AdQualityLogger.logDebug(LOG_TAG, err);
            return;
        }

        // Subscribe to view events
        EventBus.getInstance().register(this);
    }

    /* -------------------------------------------------
     * View events
     * -------------------------------------------------*/

    @Override
    public final void a(View decor) {
        // If the target view can already be identified by class, track it once.
        final View target = findViewByClass(decor, targetClass);
        if (target != null) {
            if (!trackedViews.containsKey(target)) {
                // Mark as tracked and start tracking it under its hash.
                trackedViews.put(target, Boolean.TRUE);
                final String hash = Integer.toHexString(target.hashCode());
                startTracking(hash, new JSONObject(), target);
                return;
            }
        } else if (!TextUtils.isEmpty(config.ctaText)) {
            // Otherwise, wait for layout changes of a view matched by class name prefix.
            // "ctaText" holds a class name prefix in this model.
            final View ctaCandidate = findViewByClassName(decor, config.ctaText);
            if (ctaCandidate != null) {
                ctaCandidate.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public final void f(View decor) {
        final View target = findViewByClass(decor, targetClass);
        if (target != null && trackedViews.remove(target) != null) {
            stopTracking(decor);
        }
    }

    /* -------------------------------------------------
     * OnLayoutChangeListener
     * -------------------------------------------------*/

    @Override
    public final void onLayoutChange(View src, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
        try {
            // When the watched view gets layout changes, try again to find the target.
            final View target = findViewByClass(src, targetClass);
            if (target != null) {
                if (!trackedViews.containsKey(target)) {
                    trackedViews.put(target, Boolean.TRUE);
                    final String hash = Integer.toHexString(target.hashCode());
                    startTracking(hash, new JSONObject(), target);
                }
                src.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable ex) {
            final String err = StringFog.decrypt("", "");
            ArgUtils.reportError(LOG_TAG, err, ex, false);
        }
    }

    /* -------------------------------------------------
     * Base class hooks
     * -------------------------------------------------*/

    @Override
    public final View asView(Object obj) {
        return (View) obj;
    }

    @Override
    public final Tracker createTracker() {
        return new RootViewFinder();
    }

    @Override
    public final void collectWebViews(Object obj, ArrayList args) {
        final View view = (View) obj;
        ActivityResolver.collectViews(view, WebView.class, config.title, true, false, null, config.values, args);
    }

    @Override
    public final u725 getEventTracker() {
        return this;
    }

    /* -------------------------------------------------
     * Helper methods
     * -------------------------------------------------*/

    /**
     * Depth-first search for the first descendant view whose class is assignable
     * to {@code clazz}. Returns null if none is found.
     */
    public static View findViewByClass(View root, Class clazz) {
        if (root instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                final View child = vg.getChildAt(i);
                if (clazz.isAssignableFrom(child.getClass())) {
                    return child;
                } else {
                    final View nested = findViewByClass(child, clazz);
                    if (nested != null) return nested;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first view whose runtime class name *starts with*
     * {@code classNamePrefix}. Returns null if none is found.
     */
    public static View findViewByClassName(View root, String classNamePrefix) {
        if (root instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                final View child = vg.getChildAt(i);
                if (child.getClass().getName().startsWith(classNamePrefix)) {
                    return child;
                } else {
                    final View nested = findViewByClassName(child, classNamePrefix);
                    if (nested != null) return nested;
                }
            }
        }
        return null;
    }
}
