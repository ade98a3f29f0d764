/*
 * Analytics adapter that passes its map and flag to the base class and reports the Firebase
 * Analytics class name it targets.
 */
package app.analytics.firebase;

import java.util.Map;

import tracking.AnalyticsAdapter;

public final class FirebaseAnalyticsAdapter extends AnalyticsAdapter {
    @Override
    public final String getAnalyticsClassName() {
        return "com.google.firebase.analytics.FirebaseAnalytics";
    }

    public FirebaseAnalyticsAdapter(Map map, boolean flag) {
        super(map, flag);
    }
}
