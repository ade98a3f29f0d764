package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.wa_2;

public final class ScheduledPostTask extends SdkTask {
    public final SdkInitTask owner;

    public ScheduledPostTask(SdkInitTask owner) {
        this.owner = owner;
    }

    @Override
    public void execute() {
        final Cache tar = owner.owner.manager.settingsStore;
        final String str = StringFog.decrypt("", "");
        final wa_2 task = new wa_2(this, 15);
        Cache.getHandler().post(new PostedTask(tar, str, task));
    }
}
