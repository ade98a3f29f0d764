package app.ads;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class CacheLoadTask extends SdkTask {
    public CacheLoadTask(CacheStore loader, Context activity, LinkedHashMap params) {
        this.loader = loader;
        this.context = activity;
        this.params = params;
    }

    public final CacheStore loader;
    public final Context context;
    public final LinkedHashMap params;

    @Override
    public final void execute() {
        HashMap providers = BaseSingleton.getInstance().getProviders();
        CacheStore q = this.loader;
        q.providers = providers;
        StateCheckTask worker = new StateCheckTask(this);
        q.load(this.context, this.params, worker);
        RemoteConfig c = BaseSingleton.getInstance();
        ConfigCallback delivery = new ConfigCallback(this, 1);
        Handler main = c.mainHandler;
        if (main != null) {
            main.post(new ConfigCallbackTask(c, delivery));
        }
    }
}
