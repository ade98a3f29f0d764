package app.ads;

import java.util.ArrayList;

/** A stored-events read that failed: its callback hears that nothing was found. */
public final class ConfigFailureTask extends SdkTask {
    public final LoadStoredEnvelopesTask task;

    public ConfigFailureTask(LoadStoredEnvelopesTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.callback.processEventQueue(new ArrayList());
    }
}
