/*
 * Runs by posting a DocumentDeleteTask, built from this task and so carrying its CacheStore, to
 * the main thread.
 */
package app.ads;

public final class DelayedStartTask extends BaseTask {
    public final CacheStore controller;

    public DelayedStartTask(CacheStore cacheStore) {
        this.controller = cacheStore;
    }

    @Override
    public final void run() {
        ThreadUtils.runOnMain(new DocumentDeleteTask(this));
    }
}
