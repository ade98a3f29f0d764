// Stand-in for an obfuscated class of Cloud Firestore (firebase-firestore is not served here): its direct executor (b).
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

public final class l_2 {
    public static final Executor b = Runnable::run;

    private l_2() {
    }
}
