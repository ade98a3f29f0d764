package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.ads.network.AdNetworkRegistry;

public final class ReportRunnable implements Runnable {
    public final AdReporter sender;
    public final JSONObject payload;
    public final boolean flag;
    public final long timestamp;
    public final int retryCount;

    public ReportRunnable(AdReporter adReporter, JSONObject jSONObject, boolean flag, long timestamp, int retryCount) {
        this.sender = adReporter;
        this.payload = jSONObject;
        this.flag = flag;
        this.timestamp = timestamp;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        AdReporter reporter = this.sender;
        JSONObject payload2 = this.payload;
        boolean flag2 = this.flag;
        long ts = this.timestamp;
        int rc = this.retryCount;
        TrackingState inst = TrackingState.getInstance();
        boolean shutdown;
        synchronized (inst) {
            shutdown = inst.isShutdown;
        }
        if (shutdown) {
            return;
        }
        try {
            if (reporter.startTime > 0L && ts > 0L) {
                payload2.put(StringFog.decrypt("", ""), ts - reporter.startTime);
            }
            if (reporter.retryCount > 0 && rc > 0) {
                payload2.put(StringFog.decrypt("", ""), rc - reporter.retryCount);
            }
            payload2.put(StringFog.decrypt("", ""), flag2);
        } catch (Exception e) {
            AdQualityLogger.logErrorDetailed(AdReporter.TAG, AdReporter.TAG, StringFog.decrypt("", ""), e, null, false);
        }

        ((ServiceHolder) ((ServiceLocator) ((AdNetworkRegistry) reporter.listener.productType).pendingQueue).rawData).manager.requestSender
                .trackEvent(StringFog.decrypt("", ""), payload2, null, null);
    }
}
