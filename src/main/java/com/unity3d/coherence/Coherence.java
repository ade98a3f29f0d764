package com.unity3d.coherence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the native library is given at start: the context and the library's own preferences.
 */
public final class Coherence {
    public final Context context;
    public final SharedPreferences prefs;

    /**
     * Both references are kept as given; neither is checked for null.
     */
    public Coherence(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
