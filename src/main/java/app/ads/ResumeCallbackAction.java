package app.ads;

public final class ResumeCallbackAction extends BaseTask {
    public final SdkConfig target;
    public final FlagUpdateTask callback;

    public ResumeCallbackAction(SdkConfig sdkConfig, FlagUpdateTask flagUpdateTask) {
        this.target = sdkConfig;
        this.callback = flagUpdateTask;
    }

    @Override
    public final void run() {
        SdkConfig sdkConfig = this.target;
        sdkConfig.tracker = this.callback;
        boolean isLoading;
        synchronized (sdkConfig) {
            isLoading = sdkConfig.loading;
        }
        if (isLoading) {
            this.callback.resume();
        }
    }
}
