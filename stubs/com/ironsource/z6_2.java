// Stand-in for com.ironsource.z6_2, an obfuscated internal of the ironSource mediation SDK (outside code): maps a key
// of its JSON object to the key and an entry built from the value.
package com.ironsource;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class z6_2 implements Function1<String, Pair<String, c6_2>> {
    public final JSONObject json;
    public final int kind;

    public z6_2(JSONObject json, int kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Pair<String, c6_2> invoke(String key) {
        c6_2 entry = new c6_2();
        entry.b = json.optString(key);
        return new Pair<>(key, entry);
    }
}
