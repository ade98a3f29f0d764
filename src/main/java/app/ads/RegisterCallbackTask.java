package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u43e;

public final class RegisterCallbackTask extends SdkTask {
    public final AdapterHolder holder;
    public final u43e key;

    public RegisterCallbackTask(AdapterHolder holder, u43e key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void execute() {
        AdapterHolder holder = this.holder;
        holder.entries.put(this.key, new RefreshTask(this));
        AdapterHolder.flush(holder);
    }
}
