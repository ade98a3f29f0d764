package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.ufb64;

/**
 * Hands the outcome of a config fetch to its listener: the decrypted config text, or null when the fetch failed.
 */
public final class ConfigFetchResult extends SdkTask {
    public final ufb64 listener;
    public final String payload;

    public ConfigFetchResult(ufb64 listener, String payload) {
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        listener.a(payload);
    }
}
