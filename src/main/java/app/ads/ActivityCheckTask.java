package app.ads;

import android.app.Activity;

public final class ActivityCheckTask extends SdkTask {
    public final ActivityLifecycleTracker manager;
    public final Activity activity;

    public ActivityCheckTask(ActivityLifecycleTracker manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (ActivityLifecycleTracker.isActivityMatch(this.manager, this.activity)) {
            this.manager.activityListener.getClass();
        }
    }
}
