package app.ads;

public final class ToggleTask extends SdkTask {
    public final AdReporter store;

    public ToggleTask(AdReporter store) {
        this.store = store;
    }

    @Override
    public final void run() {
        this.store.sendReport(true);
    }
}
