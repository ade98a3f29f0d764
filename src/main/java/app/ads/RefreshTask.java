package app.ads;

public final class RefreshTask extends SdkTask {
    public final RegisterCallbackTask refresher;

    public RefreshTask(RegisterCallbackTask refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void execute() {
        this.refresher.key.k();
    }
}
