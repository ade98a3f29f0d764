/*
 * Pairs a JSON payload with a string id, either a new random UUID or one supplied by the caller,
 * and serialises both into a new two-key JSONObject.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Envelope {
    public final JSONObject data;
    public final String uuid;

    public Envelope(JSONObject json) {
        // The one-argument constructor gives each envelope its own random UUID, so envelopes built
        // from the same data still get distinct ids.
        this.uuid = UUID.randomUUID().toString();
        this.data = json;
    }

    public Envelope(String uuid, JSONObject data) {
        this.data = data;
        this.uuid = uuid;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject envelope = new JSONObject();
        envelope.put(StringFog.decrypt("", ""), this.data);
        envelope.put(StringFog.decrypt("", ""), this.uuid);
        return envelope;
    }
}
