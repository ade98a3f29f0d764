package app.ads;

import android.content.Context;

import java.util.LinkedHashMap;

public final class CacheFlushTask extends SdkTask {

    public final DeferredCheckTask holder;

    @Override
    public final void execute() {
        PageLoadTask page = holder.outer;
        CacheStore manager = page.cache;
        Context context = page.context;
        LinkedHashMap map = page.configMap;
        StateCheckTask callback = page.callback;
        String tag = CacheStore.TAG;
        manager.flush(context, map, callback);
    }

    public CacheFlushTask(DeferredCheckTask holder) {
        this.holder = holder;
    }
}
