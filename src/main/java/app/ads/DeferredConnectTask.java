package app.ads;

import android.content.Context;

import app.identity.ConfigWorker;

public final class DeferredConnectTask extends SdkTask {
    public final ConfigWorker worker;

    public DeferredConnectTask(ConfigWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void execute() {
        ConfigWorker worker = this.worker;
        ((RemoteConfig) worker.third).start((Context) worker.first, (ConfigSnapshot) worker.second, false);
    }
}
