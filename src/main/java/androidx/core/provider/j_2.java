package androidx.core.provider;

import app.ads.SignalBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad-quality SDK's device-signal token (filed under this package by the shrinker): one collection's outcome,
 * and {@link #a()}, its text, which two collections share when their outcomes agree.
 */
public final class j_2 {
    public final SignalBuilder signals;

    public j_2(SignalBuilder signals) {
        this.signals = signals;
    }

    public final String a() {
        JSONObject token = new JSONObject();
        try {
            token.put("score", this.signals.score);
            token.put("primary", new JSONArray(this.signals.primaryCodes));
            token.put("range", new JSONArray(this.signals.rangeCodes));
            token.put("codes", new JSONArray(this.signals.allCodes));
        } catch (JSONException ignored) {
            // Plain numbers under fixed keys are always accepted.
        }
        // Rebuilt on every call, so it reflects the signals as they are now.
        return token.toString();
    }
}
