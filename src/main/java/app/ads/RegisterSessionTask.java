package app.ads;

public final class RegisterSessionTask extends SdkTask {
    public final TrackerTask task;

    public RegisterSessionTask(TrackerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker lifecycleTracker = this.task.tracker;

        ActivityTracker tracker = ActivityTracker.getInstance();

        synchronized (tracker) {
            tracker.callbacks.add(lifecycleTracker);
        }
    }
}
