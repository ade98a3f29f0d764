package app.ads;

import org.json.JSONException;

public final class DocumentDeleteTask extends SdkTask {
    public final DelayedStartTask owner;

    public DocumentDeleteTask(DelayedStartTask owner) {
        this.owner = owner;
    }

    @Override
    public void execute() throws JSONException {
        CacheStore.delete(owner.controller);
    }
}
