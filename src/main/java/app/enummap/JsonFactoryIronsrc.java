package app.enummap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the geometry object of a view: x, y, width and height.
 */
public final class JsonFactoryIronsrc {
    private JsonFactoryIronsrc() {
    }

    /**
     * Values are stored unchecked, so negative or zero sizes pass; create(0, 0, 320, 50) holds x
     * 0, y 0, width 320, height 50.
     */
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
            // Plain int values under fixed keys are always accepted.
        }
        return json;
    }
}
