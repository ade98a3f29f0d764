// Stand-in for Firebase Crashlytics' core (firebase-crashlytics is not served here): only the renamed static helpers
// that record custom keys (h), a non-fatal throwable (c) and a log line (d); here nothing is recorded.
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;

public class CrashlyticsCore {
    public static void h(CrashlyticsCore core, Map<?, ?> keys) {
    }

    public static void c(CrashlyticsCore core, Throwable throwable) {
    }

    public static void d(CrashlyticsCore core, String message) {
    }
}
