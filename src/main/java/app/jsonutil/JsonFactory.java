package app.jsonutil;

import org.json.JSONObject;

/**
 * JSON comparison for view hierarchy messages.
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    /**
     * True when both are null, or both hold the same text.
     */
    public static boolean isSameJson(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            // Both null gives true; exactly one null gives false.
            return first == second;
        }
        // Compares serialized text rather than parsed values.
        return first.toString().equals(second.toString());
    }
}
