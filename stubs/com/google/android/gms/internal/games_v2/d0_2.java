// Stand-in for an obfuscated internal class of Google Play Games services (play-services-games is not served here):
// a configuration read from JSON.
package com.google.android.gms.internal.games_v2;

import org.json.JSONObject;

public class d0_2 {
    public final JSONObject a;

    public d0_2(JSONObject json) {
        this.a = json;
    }
}
