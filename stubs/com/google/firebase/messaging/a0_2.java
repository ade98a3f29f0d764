// Stand-in for an obfuscated internal class of Firebase Cloud Messaging (firebase-messaging is not
// served here): the messaging library's own preferences file.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class a0_2 {
    private a0_2() {
    }

    public static SharedPreferences e(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
