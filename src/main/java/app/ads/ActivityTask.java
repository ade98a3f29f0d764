package app.ads;

import android.app.Activity;

public final class ActivityTask extends SdkTask {

    public final Activity activity;
    public final ActivityLifecycleTracker host;

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isActivityMatch(host, activity)) {
            host.activityListener.getClass();
        }
    }

    public ActivityTask(ActivityLifecycleTracker host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }
}
