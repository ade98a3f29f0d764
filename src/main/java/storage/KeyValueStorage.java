package storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Values held in one JSON object under dotted keys ("a.b.c" is key c of object b of object a).
 */
public class KeyValueStorage {
    protected JSONObject data = new JSONObject();

    public synchronized Object get(String key) {
        JSONObject parent = parentOf(key, false);
        // Returns null when any object along the path is missing or is not a JSON object.
        return parent == null ? null : parent.opt(lastPart(key));
    }

    public synchronized boolean set(String key, Object value) {
        // Null or empty keys and null values are refused. JSONObject.put with a null value would
        // remove the key instead of setting it.
        if (key == null || key.isEmpty() || value == null) {
            return false;
        }
        // Missing parents along the path are created, and a parent that is not an object is
        // replaced. For example, set("a.b", 1) when a is 5 leaves a as {"b":1}.
        JSONObject parent = parentOf(key, true);
        try {
            parent.put(lastPart(key), value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public synchronized boolean delete(String key) {
        JSONObject parent = parentOf(key, false);
        // remove returns the old value, so false means nothing was stored under the key.
        return parent != null && parent.remove(lastPart(key)) != null;
    }

    /** The keys under key (all of them with recursive, as dotted paths below key), or null. */
    public synchronized List<String> getKeys(String key, boolean recursive) {
        // A null or empty key lists the keys of the root.
        Object node = key == null || key.isEmpty() ? data : get(key);
        if (!(node instanceof JSONObject)) {
            return null;
        }
        List<String> keys = new ArrayList<>();
        collectKeys((JSONObject) node, "", recursive, keys);
        return keys;
    }

    public synchronized void clearData() {
        data = new JSONObject();
    }

    private static void collectKeys(JSONObject node, String prefix, boolean recursive, List<String> keys) {
        Iterator<String> names = node.keys();
        while (names.hasNext()) {
            String name = names.next();
            keys.add(prefix + name);
            Object child = node.opt(name);
            if (recursive && child instanceof JSONObject) {
                // For example, {"a":{"b":1}} with recursive gives "a" and then "a.b".
                collectKeys((JSONObject) child, prefix + name + ".", true, keys);
            }
        }
    }

    private static String lastPart(String key) {
        return key.substring(key.lastIndexOf('.') + 1);
    }

    private JSONObject parentOf(String key, boolean create) {
        if (key == null) {
            return null;
        }
        // Every part but the last names an object on the path. The last part is the key inside the
        // returned parent.
        String[] parts = key.split("\\.");
        JSONObject node = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = node.opt(parts[i]);
            if (!(child instanceof JSONObject)) {
                if (!create) {
                    return null;
                }
                child = new JSONObject();
                try {
                    node.put(parts[i], child);
                } catch (JSONException e) {
                    return null;
                }
            }
            node = (JSONObject) child;
        }
        return node;
    }
}
