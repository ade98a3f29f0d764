package app.ads;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReleaseAllTask extends BaseTask {
    public final EventCache manager;

    public ReleaseAllTask(EventCache eventCache) {
        this.manager = eventCache;
    }

    @Override
    public final void execute() {
        EventCache eventCache = this.manager;
        ArrayList arrayList = new ArrayList(eventCache.counters.values());
        eventCache.counters.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PendingEvent) it.next()).release();
        }
    }
}
