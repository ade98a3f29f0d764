package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyFieldTask extends SdkTask {
    public final ProcessAdTask holder;
    public final String value;

    public EmptyFieldTask(ProcessAdTask holder, String value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void execute() {
        com.ironsource.wa_2 manager = holder.callback;
        final boolean emptyValue = TextUtils.isEmpty(value);
        if (emptyValue) {
            Cache cache = ((ScheduledPostTask) manager.d).owner.owner.manager.settingsStore;

            String key = StringFog.decrypt("", "");
            String value = StringFog.decrypt("", "");
            cache.getClass();
            Cache.workerHandler().post(new PairDispatchTask(cache, key, value));
        }
        ThreadUtils.runOffMain(new ClientConnectionHandler(manager, emptyValue));
    }
}
