package app.ads;

/**
 * The main-thread step of a config refresh (ConfigRefreshTask): under the tracker's session lock it hands the cut
 * session payload on by running the bridge's close task, which schedules the tracker's report and runs the call
 * that waited for it.
 */
public final class SessionSendTask extends SdkTask {
    public final SessionState state;
    public final SessionPayload payload;
    public final CloseAdTask closeTask;

    public SessionSendTask(SessionState state, SessionPayload payload, CloseAdTask closeTask) {
        this.state = state;
        this.payload = payload;
        this.closeTask = closeTask;
    }

    @Override
    public final void execute() {
        synchronized (state) {
            closeTask.run();
        }
    }
}
