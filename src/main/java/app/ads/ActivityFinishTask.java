package app.ads;

import android.app.Activity;

public final class ActivityFinishTask extends SdkTask {
    public final ActivityLifecycleTracker state;
    public final Activity activity;

    public ActivityFinishTask(ActivityLifecycleTracker state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityLifecycleTracker tracker = this.state;
        Activity activity = this.activity;
        if (ActivityLifecycleTracker.isActivityMatch(tracker, activity)) {
            ThreadUtils.postToBackground(new ReferenceGuardTask(this));
            if (tracker.resumed && tracker.finishPending && activity.isFinishing()) {
                tracker.finishActivity(activity);
                tracker.finishPending = false;
            }
        }
    }
}
