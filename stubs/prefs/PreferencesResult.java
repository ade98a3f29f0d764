// Stand-in for AndroidX DataStore's mutable preferences (renamed internals, under the package prefs): the values by
// key (map), a read-only view of them (asMap), writes (set, put) and the check that they may still be changed, which
// always passes here.
package prefs;

import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreferencesResult {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Map<Object, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public void checkMutable() {
    }

    public void set(Preferences.Key<?> key, Object value) {
        checkMutable();
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    public void put(Preferences.Key<?> key, Object value) {
        set(key, value);
    }
}
