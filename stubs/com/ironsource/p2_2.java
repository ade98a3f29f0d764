// Stand-in for com.ironsource.p2_2, an obfuscated internal of the ironSource mediation SDK (outside code): the
// provider of a JSON of device data (c) that can be reset (a).
package com.ironsource;

import android.content.Context;

import org.json.JSONObject;

public interface p2_2 {
    JSONObject c(Context context);

    void a();
}
