package unityjson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of one of the app's measurement library copies. */
public final class JsonFactoryUnity {
    private JsonFactoryUnity() {
    }

    /** Copies every entry of source into target. */
    public static void mergeInto(JSONObject target, JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
            }
        }
    }

    /** Ends the state of a pass; nothing is added to it here. */
    public static void seal(JSONObject state) {
    }
}
