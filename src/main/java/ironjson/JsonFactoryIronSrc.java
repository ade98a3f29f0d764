package ironjson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the ironSource measurement copy's tree walker.
 */
public final class JsonFactoryIronSrc {
    private JsonFactoryIronSrc() {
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
