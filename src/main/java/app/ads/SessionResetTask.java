package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class SessionResetTask extends SdkTask {
    public final LifecycleCallbackAdapter owner;

    public SessionResetTask(LifecycleCallbackAdapter lifecycleCallbackAdapter) {
        owner = lifecycleCallbackAdapter;
    }

    @Override
    public final void execute() {
        RevenueReporter revenueReporter = (RevenueReporter) owner.target;
        if (revenueReporter.enabled) {
            CacheStore cacheStore = revenueReporter.owner;
            String notifyEventType = StringFog.decrypt("", "");
            cacheStore.sendEvent(notifyEventType, new ArrayList<>());
            revenueReporter.enabled = false;
        }
    }
}
