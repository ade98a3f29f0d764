package app.ads;

/**
 * The SDK's start-up task as the listeners and notifiers that it hands itself to see it: the SDK state it starts.
 */
public abstract class SdkInitTask3 extends SdkTask {
    public final TrackingState manager;

    public SdkInitTask3(TrackingState manager) {
        this.manager = manager;
    }
}
