package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventSendTask extends SdkTask {
    public final EventTracker host;

    public EventSendTask(final EventTracker host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.config.getClass();
        ThreadUtils.runOffMain(new TrackingNotifyTask(host.config, StringFog.decrypt("", "")));
        host.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
