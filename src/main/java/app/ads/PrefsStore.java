package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file of the app that holds the SDK's stored texts.
 */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context, String name) {
        // MODE_PRIVATE: the file can be read only by this app.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final String read(String key) {
        // Null when the key was never written; a non-string value under the key throws
        // ClassCastException.
        return preferences.getString(key, null);
    }

    public final void write(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after sees the new text.
        preferences.edit().putString(key, value).apply();
    }
}
