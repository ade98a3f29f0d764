package app.ads;

public final class DelayedCacheLoadTask extends BaseTask {

    public final PageLoadTask loaderState;

    public DelayedCacheLoadTask(PageLoadTask loaderState) {
        this.loaderState = loaderState;
    }

    @Override
    public final void execute() {
        final PageLoadTask state = this.loaderState;
        state.cache.load(state.context, state.configMap, state.callback);
    }
}
