package app.ads;

/** Posted on the main thread when the SDK's init already ran: the session goes straight on to its scheduled post. */
public final class InitializedNotifyTask extends SdkTask {
    public final ScheduledPostTask future;

    public InitializedNotifyTask(ScheduledPostTask future) {
        this.future = future;
    }

    @Override
    public final void execute() {
        future.run();
    }
}
