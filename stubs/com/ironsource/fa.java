// Stand-in for com.ironsource.fa, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import org.json.JSONObject;

/** The SDK's device-data helper; the stand-in adds nothing to the metadata it is given. */
public final class fa {
    private fa() {
    }

    public static void A(JSONObject metadata) {
    }
}
