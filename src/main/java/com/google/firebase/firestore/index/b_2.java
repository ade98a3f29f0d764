package com.google.firebase.firestore.index;

import android.app.UiModeManager;
import android.content.Context;

import appcontext.AdFormatHelper;

/**
 * Reads a string that the game stored in one of its preference files (such as its player prefs),
 * through the ads SDK's application context; c is the UI mode manager that the viewability report
 * reads, null until one is set.
 */
public final class b_2 {
    public static UiModeManager c;

    private b_2() {
    }

    /** The value under {@code key} in the preference file {@code fileName}; null without a context or value. */
    public static String k(String fileName, String key) {
        Context context = AdFormatHelper.appContext;
        // Until the ads SDK has an application context there is nothing to read, so this gives
        // null rather than throwing.
        if (context == null) {
            return null;
        }
        // MODE_PRIVATE keeps the file to this app; a key missing from the file gives null.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }
}
