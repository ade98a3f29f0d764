package app.ads;

public final class ResumeCallbackAction extends BaseTask {
    public final RemoteConfig target;
    public final FlagUpdateTask callback;

    public ResumeCallbackAction(RemoteConfig sdkConfig, FlagUpdateTask flagUpdateTask) {
        this.target = sdkConfig;
        this.callback = flagUpdateTask;
    }

    @Override
    public final void run() {
        RemoteConfig sdkConfig = this.target;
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
