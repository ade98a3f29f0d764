package app.ads;

import android.content.Context;

public final class LowercaseDispatchTask extends BackgroundTask {
    public final CacheStore cache;
    public final String url;
    public final Context context;
    public final ActivityProvider adapter;
    public final SdkTask callback;

    public LowercaseDispatchTask(CacheStore cache, String url, Context context, ActivityProvider adapter, SdkTask callback) {
        this.cache = cache;
        this.url = url;
        this.context = context;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        if (this.cache.stopped.get()) return;
        String target = this.url.toLowerCase();
        ThreadUtils.postToBackground(new GuardedLoadTask(this, target));
    }
}
