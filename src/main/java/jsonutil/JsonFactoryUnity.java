package jsonutil;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the measurement copy.
 */
public final class JsonFactoryUnity {
    private JsonFactoryUnity() {
    }

    /**
     * True when both trees hold the same keys with equal values (nested objects and arrays are
     * compared the same way); two nulls are equal.
     */
    public static boolean isEqual(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.length() != second.length()) {
            return false;
        }
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!second.has(key) || !valuesEqual(first.opt(key), second.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean valuesEqual(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return isEqual((JSONObject) first, (JSONObject) second);
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            if (a.length() != b.length()) {
                return false;
            }
            for (int i = 0; i < a.length(); i++) {
                if (!valuesEqual(a.opt(i), b.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        return first.equals(second);
    }

    /** Adds child to the "childViews" array of parent. */
    public static void mergeInto(JSONObject parent, JSONObject child) {
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(child);
        } catch (JSONException ignored) {
            // A fixed key and an array value are always accepted.
        }
    }

    /** Completes an event object before it is sent: it always carries a "childViews" array, empty when nothing was added. */
    public static void seal(JSONObject json) {
        if (json.optJSONArray("childViews") == null) {
            try {
                json.put("childViews", new JSONArray());
            } catch (JSONException ignored) {
                // A fixed key and an array value are always accepted.
            }
        }
    }
}
