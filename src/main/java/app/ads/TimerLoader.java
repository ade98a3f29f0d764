package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the config request: the app's package, the time of the last config fetch, whether the device is
 * online, the SDK version and the user's fields (id, token, consent, metadata) from the launch snapshot.
 * Its keys are hidden texts.
 */
public final class TimerLoader {
    public final Context context;
    public final ConfigSnapshot snapshot;
    public final long lastFetchMillis;

    public TimerLoader(Context context, ConfigSnapshot snapshot, long lastFetchMillis) {
        this.context = context;
        this.snapshot = snapshot;
        this.lastFetchMillis = lastFetchMillis;
    }

    public final JSONObject build(boolean connected) throws JSONException {
        JSONObject body = new JSONObject();
        // putOpt skips null, so without a context the package key is left out rather than set to
        // null.
        body.putOpt(StringFog.decrypt("", ""), context == null ? null : context.getPackageName());
        body.put(StringFog.decrypt("", ""), lastFetchMillis);
        body.put(StringFog.decrypt("", ""), connected);
        body.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
        if (snapshot != null) {
            // Held under the snapshot's lock, so the user fields all come from one state of the
            // snapshot.
            synchronized (snapshot) {
                body.putOpt(StringFog.decrypt("", ""), snapshot.userId);
                body.putOpt(StringFog.decrypt("", ""), snapshot.token);
                // put, not putOpt: whenever there is a snapshot, consent is always sent.
                body.put(StringFog.decrypt("", ""), snapshot.userConsent);
                // Empty metadata is left out; otherwise its entries go into a new JSONObject.
                if (!snapshot.metaData.isEmpty()) {
                    body.put(StringFog.decrypt("", ""), new JSONObject((Map) snapshot.metaData));
                }
            }
        }
        return body;
    }
}
