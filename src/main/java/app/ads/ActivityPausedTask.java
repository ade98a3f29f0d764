package app.ads;

import android.app.Activity;

public final class ActivityPausedTask extends SdkTask {

    public final ActivityLifecycleTracker tracker;
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityLifecycleTracker tracker = this.tracker;
        Activity activity = this.activity;
        if (ActivityLifecycleTracker.isActivityMatch(tracker, activity)) {
            tracker.activityListener.onActivityPaused(activity);
        }
    }
}
