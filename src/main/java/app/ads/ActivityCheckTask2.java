package app.ads;

import android.app.Activity;

public final class ActivityCheckTask2 extends BaseTask {
  public final ActivityLifecycleTracker controller;
  public final Activity activity;

  public ActivityCheckTask2(ActivityLifecycleTracker controller, Activity activity) {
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
