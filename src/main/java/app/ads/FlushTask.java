package app.ads;

public final class FlushTask extends SdkTask {
    public final EventTracker owner;

    public FlushTask(final EventTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final EventTracker owner = this.owner;
        Cache.workerHandler().post(new QueryIntTask(owner.dataStore, new Cache(owner, 21)));
    }
}
