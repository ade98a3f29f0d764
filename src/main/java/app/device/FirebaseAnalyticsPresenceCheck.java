/*
 * Reports whether the FirebaseAnalytics class can be loaded: referencing its class literal throws
 * when the class is absent at runtime, and that failure makes invoke return false.
 */
package app.device;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource;

import core.FailureResult;

public final class FirebaseAnalyticsPresenceCheck implements FIdExistenceDataSource {
    @Override
    public final boolean invoke() {
        Object obj;
        try {
            obj = FirebaseAnalytics.class;
        } catch (Throwable th) {
            obj = new FailureResult(th);
        }
        return !(obj instanceof FailureResult);
    }
}
