package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import app.ads.network.AdNetworkRegistry;

public final class GuardedLoadTask extends SdkTask {
    public final LowercaseDispatchTask task;
    public final String key;

    public GuardedLoadTask(LowercaseDispatchTask task, String str) {
        this.task = task;
        this.key = str;
    }

    @Override
    public final void execute() {
        LowercaseDispatchTask owner = this.task;
        if (!owner.cache.disabled.get()) {
            AdQualityLogger.logDebugAlways(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.key);
            try {
                CacheStore cacheStore = owner.cache;
                cacheStore.load(owner.context, owner.url, this.key, owner.adapter, owner.callback);
            } catch (Throwable th) {
                Throwable th2 = th;
                AdNetworkRegistry registry = owner.cache.registry;
                if (registry != null) {
                    ThreadUtils.runOnMain(new StatusChangeTask(registry, this.key, AdLogLevel.DEFAULT));
                }
                CacheStore store = owner.cache;
                HashMap errors;
                synchronized (store) {
                    errors = store.errors;
                }
                String str = owner.url;
                Throwable th3 = th2;
                while (th3.getCause() != null) {
                    th3 = th3.getCause();
                }
                errors.put(str, th3.toString());
                ArgUtils.logException(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.key, th2, true, true, true);
            }
        }
    }
}
