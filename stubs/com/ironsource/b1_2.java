// Stand-in for com.ironsource.b1_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import org.json.JSONException;
import org.json.JSONObject;

/** A message of the SDK's controller bridge: named values, sent as JSON text. */
public class b1_2 {
    private final JSONObject json = new JSONObject();

    public void c(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
