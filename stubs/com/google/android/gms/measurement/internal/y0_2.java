// Stand-in for an obfuscated internal class of Google Analytics for Firebase (play-services-measurement is not served
// here): the owner of the measurement preferences.
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

public class y0_2 {
    private final SharedPreferences preferences;

    public y0_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences k() {
        return preferences;
    }
}
