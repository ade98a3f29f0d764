package app.ads;

/**
 * The main-thread part of an activity coming to the front: tells the tracker's activity listener it resumed.
 */
public final class ActivityShowMainTask extends SdkTask {
    public final ActivityResumedTask parent;

    public ActivityShowMainTask(ActivityResumedTask parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        ActivityLifecycleTracker controller = parent.controller;
        if (controller.activityListener != null) {
            controller.activityListener.onActivityResumed(parent.activity);
        }
    }
}
