package app.ads;

public final class CacheLoadTask2 extends BaseTask {

    public final PageLoadTask loaderState;

    public CacheLoadTask2(PageLoadTask loaderState) {
        this.loaderState = loaderState;
    }

    @Override
    public final void execute() {
        final PageLoadTask state = this.loaderState;
        state.cache.load(state.context, state.configMap, state.callback);
    }
}
