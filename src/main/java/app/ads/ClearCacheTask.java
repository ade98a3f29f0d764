package app.ads;

public final class ClearCacheTask extends BaseTask {
    public final RequestQueue target;

    public ClearCacheTask(RequestQueue requestQueue) {
        this.target = requestQueue;
    }

    @Override
    public final void execute() {
        this.target.pending.clear();
    }
}
