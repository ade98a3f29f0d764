// Stand-in for com.ironsource.k1_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import org.json.JSONObject;

/** The SDK's configuration. */
public class k1_2 {
    private final JSONObject settings = new JSONObject();

    public JSONObject h() {
        return settings;
    }
}
