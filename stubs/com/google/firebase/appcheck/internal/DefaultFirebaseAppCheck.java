// Stands in for Firebase App Check's default instance (firebase-appcheck, which no registry here serves): it keeps the
// token it is handed, and a restore from storage finds none.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckToken;

public class DefaultFirebaseAppCheck {
    private AppCheckToken cachedToken;

    public static void b(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
        appCheck.cachedToken = token;
    }

    public static void g(DefaultFirebaseAppCheck appCheck, TaskCompletionSource restored) {
        restored.setResult(null);
    }
}
