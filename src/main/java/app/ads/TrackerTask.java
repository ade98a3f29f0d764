package app.ads;

/**
 * Registers a lifecycle tracker with the activity tracker, on the main thread where the activity callbacks run.
 */
public final class TrackerTask extends SdkTask {
    public final ActivityLifecycleTracker tracker;

    public TrackerTask(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        ThreadUtils.runOnMain(new RegisterSessionTask(this));
    }
}
