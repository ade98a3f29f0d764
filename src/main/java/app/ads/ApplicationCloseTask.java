package app.ads;

/**
 * Posted when the user id changes while the app is in the foreground: the event tracker sends what it has queued
 * now, before the events of the new user follow.
 */
public final class ApplicationCloseTask extends SdkTask {
    public final EventTracker tracker;

    public ApplicationCloseTask(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        tracker.scheduleReport(true);
    }
}
