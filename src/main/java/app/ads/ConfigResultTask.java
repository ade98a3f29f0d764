package app.ads;

import java.util.ArrayList;

/** Hands the envelopes that a stored-events read found to the read's callback, which sends them. */
public final class ConfigResultTask extends SdkTask {
    public final LoadStoredEnvelopesTask task;
    public final ArrayList envelopes;

    public ConfigResultTask(LoadStoredEnvelopesTask task, ArrayList envelopes) {
        this.task = task;
        this.envelopes = envelopes;
    }

    @Override
    public final void execute() {
        task.callback.processEventQueue(envelopes);
    }
}
