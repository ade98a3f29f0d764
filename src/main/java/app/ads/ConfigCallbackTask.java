package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.ufe98;

/**
 * Runs a callback that waits on the config singleton, posted on the singleton's handler; a failure is caught and
 * logged.
 */
public final class ConfigCallbackTask extends SdkTask {
    public final RemoteConfig config;
    public final ufe98 callback;

    public ConfigCallbackTask(RemoteConfig config, ufe98 callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.k();
    }
}
