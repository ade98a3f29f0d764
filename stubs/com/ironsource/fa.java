// Stand-in for com.ironsource.fa, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import android.content.Context;

import org.json.JSONObject;

/**
 * The SDK's device-data helper; the stand-in adds nothing to the metadata it is given, knows no connection (x: its
 * type, D: the raw type, both "none") and has no ett value (f).
 */
public final class fa {
    private fa() {
    }

    public static void A(JSONObject metadata) {
    }

    public static String x(Context context) {
        return "none";
    }

    public static String D(Context context) {
        return "none";
    }

    public static String f() {
        return "";
    }
}
