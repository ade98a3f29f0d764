// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// whether a context can read flags (its user is unlocked).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.UserManager;

public final class s9_2 {
    private s9_2() {
    }

    public static boolean j(Context context) {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return users == null || users.isUserUnlocked();
    }
}
