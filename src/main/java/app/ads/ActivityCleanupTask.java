package app.ads;

import android.app.Activity;

public final class ActivityCleanupTask extends BaseTask {
  public final ActivityLifecycleTracker controller;
  public final Activity activity;

  public ActivityCleanupTask(ActivityLifecycleTracker controller, Activity activity) {
    this.controller = controller;
    this.activity = activity;
  }

  @Override
  public final void run() {
    ActivityLifecycleTracker controller = this.controller;
    Activity activity = this.activity;
    if ((ActivityLifecycleTracker.isActivityMatch(controller, activity)) == true) {
      ThreadUtils.postToBackground(new OwnerTask(this));
      if ((controller.tracked) == true && (controller.ignored) == false && (activity.isFinishing()) == true) {
        controller.handleFinish(activity);
        controller.active = false;
      }
    }
  }
}
