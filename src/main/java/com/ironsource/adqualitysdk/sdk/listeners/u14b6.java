package com.ironsource.adqualitysdk.sdk.listeners;

import org.json.JSONObject;

/**
 * The key names which payload is handed in; the returned payload is what gets sent.
 */
public interface u14b6 {
    /**
     * Receives a key and its JSON payload and returns the payload to send.
     */
    JSONObject a(String key, JSONObject payload);
}
