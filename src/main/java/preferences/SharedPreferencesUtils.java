/*
 * Static wrapper around Context.deleteSharedPreferences, which needs API level 24 or higher.
 */
package preferences;

import android.content.Context;

import kotlin.jvm.JvmStatic;

public abstract class SharedPreferencesUtils {
    @JvmStatic
    public static final boolean deleteSharedPreferences(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
