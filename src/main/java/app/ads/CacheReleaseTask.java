package app.ads;

import android.os.Handler;

import java.util.HashMap;

public final class CacheReleaseTask extends SdkTask {
    public final app.ads.network.AdNetworkRegistry registry;

    public CacheReleaseTask(app.ads.network.AdNetworkRegistry adNetworkRegistry) {
        this.registry = adNetworkRegistry;
    }

    @Override
    public final void run() {
        app.ads.network.AdNetworkRegistry adNetworkRegistry = this.registry;

        AdReporter adReporter = (AdReporter) adNetworkRegistry.reporter;
        if (adReporter != null) {
            Handler handler = adReporter.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            adReporter.handler = null;
            adNetworkRegistry.reporter = null;
        }

        HashMap hashMap = (HashMap) adNetworkRegistry.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
