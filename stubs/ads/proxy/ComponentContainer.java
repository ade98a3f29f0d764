// Stand-in for a Firebase component container as the merged classes use it (filed under ads.proxy by its callers):
// the Crashlytics workers that it hands out.
package ads.proxy;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

public class ComponentContainer {
    public final CrashlyticsWorkers workers;

    public ComponentContainer(CrashlyticsWorkers workers) {
        this.workers = workers;
    }
}
