package app.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class PageLoadTask extends SdkTask {
    public final Context context;
    public final List providers;
    public final String adKey;
    public final String placement;
    public final LinkedHashMap configMap;
    public final CacheStore cache;
    public final StateCheckTask callback;

    public PageLoadTask(CacheStore cache, String adKey, Context context, String placement, List providers, LinkedHashMap configMap, StateCheckTask callback) {
        this.cache = cache;
        this.adKey = adKey;
        this.context = context;
        this.placement = placement;
        this.providers = providers;
        this.configMap = configMap;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        RemoteConfig config = BaseSingleton.getInstance();
        String networkPattern = this.adKey;
        CacheStore store = this.cache;
        String pageKey = store.pageKey;
        ConditionRule conditionRule = (ConditionRule) config.getProviders().get(networkPattern);
        if (conditionRule != null) {
            if (conditionRule.matches(pageKey)) {
                JSONObject entry = new JSONObject();
                store.writeEntry(networkPattern, entry);
                HashMap entries;
                synchronized (store) {
                    entries = store.entries;
                }
                entries.put(networkPattern, entry);

                ThreadUtils.postToBackgroundDelayed(new DelayedCacheLoadTask(this), BaseSingleton.getInstance().getLimit());
                return;
            }
        }

        Context context = this.context;
        String placement = this.placement;
        String adKey = this.adKey;
        List providers = this.providers;
        DeferredCheckTask deferredTask = new DeferredCheckTask(this);
        ThreadUtils.postToBackground(new FetchTask(store, adKey, context, placement, providers, deferredTask));
    }
}
