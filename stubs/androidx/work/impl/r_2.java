// Stand-in for an obfuscated helper class that the shrinker outlined into a library package (no served library holds
// it under this name): turns a JSON array into the list of its values.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class r_2 {
    private r_2() {
    }

    public static List<Object> o(JSONArray array) {
        List<Object> values = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            values.add(array.opt(i));
        }
        return values;
    }
}
