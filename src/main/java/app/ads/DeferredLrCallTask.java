package app.ads;

import java.util.List;

public final class DeferredLrCallTask extends QueuedTask {
    public final AdEventHandler owner;
    public final String key;
    public final List items;

    public DeferredLrCallTask(AdEventHandler adEventHandler, String key, List items) {
        this.owner = adEventHandler;
        this.key = key;
        this.items = items;
    }

    @Override
    public final void perform() {
        AdEventHandler.dispatchAd(owner, key, false, true, items);
    }
}
