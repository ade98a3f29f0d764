package app.ads;

import app.ads.network.AdNetworkRegistry;

public final class DeferredUpdateTask extends SdkTask {
    public final AdNetworkRegistry registry;
    public final String key;
    public final AdEventState state;

    public DeferredUpdateTask(AdNetworkRegistry registry, String str, AdEventState adEventState) {
        this.registry = registry;
        this.key = str;
        this.state = adEventState;
    }

    @Override
    public final void execute() {
        AdNetworkRegistry registry = this.registry;
        String str = this.key;
        AdEventLogger record = registry.find(str);
        if (record != null) {
            record.logStateChange(this.state);
            AdNetworkRegistry.put(registry, str, record);
        }
    }
}
