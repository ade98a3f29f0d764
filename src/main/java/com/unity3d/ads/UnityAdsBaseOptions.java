package com.unity3d.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Options handed with a load or show call, kept as JSON.
 */
public class UnityAdsBaseOptions {
    /**
     * getData hands out this same object, so edits made through it change these options.
     */
    private final JSONObject data = new JSONObject();

    public JSONObject getData() {
        return data;
    }

    public void set(String key, Object value) {
        try {
            // put replaces an earlier value under the same key, and a null value removes the key.
            data.put(key, value);
        } catch (JSONException ignored) {
            // a null key or a non-finite number is not kept
        }
    }
}
