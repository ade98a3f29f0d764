// Stand-in for Firebase Crashlytics' analytics-event receiver (firebase-crashlytics is not served
// here), under the renamed call its implementers give: an event's parameters and name.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void p(Bundle params, String name);
}
