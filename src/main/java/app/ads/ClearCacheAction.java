package app.ads;

import java.util.ArrayList;

public final class ClearCacheAction extends BaseTask {
    public final EventCache cache;

    public ClearCacheAction(EventCache eventCache) {
        this.cache = eventCache;
    }

    @Override
    public final void run() {
        ArrayList queuesList = new ArrayList(this.cache.tasksByName.values());
        this.cache.tasksByName.clear();
        int size = queuesList.size();
        int index = 0;
        while (index < size) {
            Object obj = queuesList.get(index);
            index++;
            ViewImpressionTracker eventQueue = (ViewImpressionTracker) obj;
            eventQueue.delegate = null;
            EventBus.getInstance().recycle(eventQueue);
        }
    }
}
