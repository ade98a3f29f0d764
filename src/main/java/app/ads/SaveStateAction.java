package app.ads;

import android.app.Activity;
import android.os.Bundle;

public final class SaveStateAction extends BaseTask {
    public final ActivityLifecycleTracker store;
    public final Activity activity;
    public final Bundle state;

    public SaveStateAction(ActivityLifecycleTracker activityLifecycleTracker, Activity activity, Bundle bundle) {
        this.store = activityLifecycleTracker;
        this.activity = activity;
        this.state = bundle;
    }

    @Override
    public final void run() {
        if (ActivityLifecycleTracker.isActivityMatch(this.store, this.activity)) {
            this.store.activityListener.getClass();
            Bundle bundle = this.state;
            if (bundle != null) {
                bundle.putBoolean(ActivityLifecycleTracker.STATE_KEY, this.store.stateValue);
            }
            this.store.stateSaved = true;
        }
    }
}
