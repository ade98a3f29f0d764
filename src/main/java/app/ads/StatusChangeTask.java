package app.ads;

import app.ads.network.AdNetworkRegistry;

public final class StatusChangeTask extends SdkTask {
    public final AdNetworkRegistry store;
    public final String key;
    public final AdLogLevel status;

    public StatusChangeTask(AdNetworkRegistry store, String key, AdLogLevel status) {
        this.store = store;
        this.key = key;
        this.status = status;
    }

    @Override
    public final void run() {
        AdEventLogger event = this.store.find(this.key);
        if(event != null) {
            event.errorLevel = this.status;
            event.logStateChange(AdEventState.STATUS_CHANGED);
            AdNetworkRegistry.saveEntry(this.store, this.key, event);
        }

    }
}
