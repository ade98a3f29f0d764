package app.ads;

public final class ResumeCallbackAction extends BaseTask {
    public final AdConfig6 target;
    public final FlagUpdateTask callback;

    public ResumeCallbackAction(AdConfig6 sdkConfig, FlagUpdateTask flagUpdateTask) {
        this.target = sdkConfig;
        this.callback = flagUpdateTask;
    }

    @Override
    public final void run() {
        AdConfig6 sdkConfig = this.target;
        sdkConfig.tracker = this.callback;
        boolean isLoading;
        synchronized (sdkConfig) {
            isLoading = sdkConfig.loading;
        }
        if (isLoading) {
            this.callback.k();
        }
    }
}
