package app.ads;

import java.util.ArrayList;

public final class RegistryClearTask extends SdkTask {
    public final EventCache registry;

    public RegistryClearTask(EventCache registry) {
        this.registry = registry;
    }

    @Override
    public final void execute() {
        ArrayList activeList = new ArrayList(this.registry.sessions.values());
        this.registry.sessions.clear();
        int i = 0;
        int len = activeList.size();

        while (i < len) {
            Object item = activeList.get(i);
            ++i;
            ActivityLifecycleTracker pair = (ActivityLifecycleTracker) item;
            pair.target = null;
            pair.listener = null;
            ActivityTracker activityTracker = ActivityTracker.getInstance();
            synchronized (activityTracker) {
                activityTracker.callbacks.remove(pair);
            }
        }

    }
}
