// Stand-in for the social SDK's codeless view observer (outside code, filed under observer by its callers): one per
// activity (the map is keyed by the activity's hash), told of each layout pass while it tracks. Plain: it matches no
// views to event bindings.
package observer;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityViewObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap observers = new HashMap();

    public final WeakReference<Activity> activityReference;
    public final AtomicBoolean isTracking = new AtomicBoolean(false);

    public ActivityViewObserver(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    public void process() {
    }

    @Override
    public void onGlobalLayout() {
        process();
    }
}
