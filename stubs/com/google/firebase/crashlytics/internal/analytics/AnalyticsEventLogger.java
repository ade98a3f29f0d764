// Stand-in for Firebase Crashlytics' analytics-event logger (firebase-crashlytics is not served
// here), under the renamed call its implementer gives: logs an event's parameters.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void m(Bundle params);
}
