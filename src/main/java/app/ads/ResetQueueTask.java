package app.ads;

import java.util.ArrayList;

public final class ResetQueueTask extends BaseTask {

    public final LoadStoredEnvelopesTask host;

    public ResetQueueTask(LoadStoredEnvelopesTask host) {
        this.host = host;
    }

    // Replaces the host's queue with an empty list.
    @Override
    public final void execute() {
        host.callback.processEventQueue(new ArrayList<>());
    }
}
