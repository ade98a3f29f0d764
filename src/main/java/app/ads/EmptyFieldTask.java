package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyFieldTask extends Task2 {
    public final ManagerHolder holder;
    public final String value;

    public EmptyFieldTask(ManagerHolder holder, String value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void execute() {
        com.ironsource.wa_2 manager = holder.manager;
        final boolean emptyValue = TextUtils.isEmpty(value);
        if (emptyValue) {
            Cache cache = ((ScheduledPostTask) manager.d).owner.controller.session.cache;

            String key = StringFog.decrypt("", "");
            String value = StringFog.decrypt("", "");
            cache.getClass();
            Cache.workerHandler().post(new PairDispatchTask(cache, key, value));
        }
        ThreadUtils.runOffMain(new ConfigSyncTask(manager, emptyValue));
    }
}
