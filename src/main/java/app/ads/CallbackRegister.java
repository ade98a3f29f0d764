package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u43e;

/**
 * Registers a script's frame callback with the registry (the work of {@link RegisterCallbackTask}).
 */
public final class CallbackRegister extends SdkTask {
    public final AdapterHolder holder;
    public final u43e key;

    public CallbackRegister(AdapterHolder holder, u43e key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void execute() {
        new RegisterCallbackTask(holder, key).execute();
    }
}
