// Stand-in for com.ironsource.x9_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import org.json.JSONObject;

/** The SDK's token helper. */
public class x9_2 {
    public final int kind;

    public x9_2(int kind) {
        this.kind = kind;
    }

    public static void q(String key, JSONObject params) {
    }

    public static JSONObject n(JSONObject sdkData, String[] adapters) {
        return new JSONObject();
    }

    public static void p(String key, Object value) {
    }
}
