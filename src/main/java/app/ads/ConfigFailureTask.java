package app.ads;

import java.util.ArrayList;

/** A stored-events read that failed: its callback hears that nothing was found. */
public final class ConfigFailureTask extends Task2 {
    public final ConfigFetchTask2 task;

    public ConfigFailureTask(ConfigFetchTask2 task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        // An empty list, not null, so the callback treats a failed read like a read that found no
        // events.
        task.callback.processEventQueue(new ArrayList());
    }
}
