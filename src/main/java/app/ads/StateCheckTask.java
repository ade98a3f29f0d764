package app.ads;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import app.ads.network.AdNetworkRegistry;

public final class StateCheckTask extends SdkTask {

    public final CacheLoadTask task;

    public StateCheckTask(CacheLoadTask task) {
        this.task = task;
    }

    @Override
    public final void perform() throws JSONException {
        ArrayList<AdEventLogger> logList;
        boolean flush = true;
        AdNetworkRegistry networkRegistry = task.loader.registry;
        if (networkRegistry != null) {
            AdReporter reporter = (AdReporter) networkRegistry.reporter;
            if (reporter != null) {
                reporter.paused = true;
                HashMap<String, AdEventLogger> map = ((AdNetworkRegistry) reporter.config.registry).loggers;
                if (map != null && !map.isEmpty()) {
                    logList = new ArrayList<AdEventLogger>(map.values());
                } else {
                    logList = new ArrayList<AdEventLogger>();
                }
                int iteratorLength = logList.size();
                while (iteratorLength-- > 0) {
                    AdEventLogger logger = logList.get(iteratorLength);

                    if (logger.eventState == AdEventState.RUNNING
                            || logger.eventState == AdEventState.WAITING
                            || logger.eventState == AdEventState.PENDING) {
                        flush = false;
                        break;

                    }
                }
                if (flush)
                    reporter.sendReport(false);
            }
        }
        boolean needExpand;
        CacheStore loader = task.loader;
        synchronized (loader) {
            needExpand = loader.initialized;
        }

        if (needExpand) {
            CacheStore.expand(task.loader);
        }

    }

}
