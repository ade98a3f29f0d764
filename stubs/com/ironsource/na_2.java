// Stand-in for com.ironsource.na_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's shared data: values set by key, handed back as JSON. */
public class na_2 {
    public static final na_2 a = new na_2();

    private final JSONObject values = new JSONObject();

    public synchronized void f(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public synchronized JSONObject h(Context context) {
        try {
            return new JSONObject(values.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
