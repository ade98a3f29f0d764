package app.ads;

/**
 * The SDK's start-up task as the listeners and notifiers that it hands itself to see it: the SDK state it starts.
 */
public abstract class SdkStartTask extends SdkTask {
    public final TrackingState manager;

    public SdkStartTask(TrackingState manager) {
        this.manager = manager;
    }
}
