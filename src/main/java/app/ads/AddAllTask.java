package app.ads;

import java.util.ArrayList;

public final class AddAllTask extends BaseTask {
    public final LoadStoredEnvelopesTask fetchTask;
    public final ArrayList items;

    public AddAllTask(LoadStoredEnvelopesTask fetchTask, ArrayList items) {
        this.fetchTask = fetchTask;
        this.items = items;
    }

    @Override
    public void execute() {
        fetchTask.callback.processEventQueue(items);
    }
}
