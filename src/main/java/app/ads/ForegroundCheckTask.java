package app.ads;

import android.app.Activity;

public final class ForegroundCheckTask extends BaseTask {
  public final ActivityLifecycleTracker controller;
  public final Activity activity;

  public ForegroundCheckTask(ActivityLifecycleTracker controller, Activity activity) {
    this.controller = controller;
    this.activity = activity;
  }

  @Override
  public final void run() {
    Activity activity = this.activity;
    ActivityLifecycleTracker controller = this.controller;
    if ((ActivityLifecycleTracker.isActivityMatch(controller, activity)) == true) {
      controller.activityListener.getClass();
    }
  }
}
