package app.ads;

import android.app.Activity;
import android.os.Bundle;

public final class RestoreStateTask extends SdkTask {
    public RestoreStateTask(ActivityLifecycleTracker state, Activity activity, Bundle bundle) {
        this.state = state;
        this.activity = activity;
        this.savedState = bundle;
    }

    public final ActivityLifecycleTracker state;
    public final Activity activity;
    public final Bundle savedState;

    @Override
    public final void execute() {
        Activity activity = this.activity;
        ActivityLifecycleTracker lc = this.state;
        if (ActivityLifecycleTracker.isActivityMatch(lc, activity)) {
            lc.restoreDone = false;
            Bundle bundle = this.savedState;
            if (bundle != null) {
                boolean hasState = bundle.getBoolean(ActivityLifecycleTracker.stateKey);
                lc.wasSaved = hasState;
                if (hasState) {
                    lc.restoreDone = true;
                }
                lc.stateBundleSeen = true;
            } else {
                lc.wasSaved = false;
            }
        }
    }
}
