package app.ads;

public final class CallbackTask extends BaseTask {
    public final RequestQueue source;

    public CallbackTask(RequestQueue source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        this.source.releaseRequests();
    }
}
