// Stand-in for Firebase's heartbeat storage (renamed, under the package usage): the keys of the stored count and of the
// last date, the date form (year-month-day, UTC) that its entries are kept under, and the update for a new date, which
// keeps nothing more here.
package usage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import prefs.PreferencesResult;

public final class DailyUsageStore {
    public static final Preferences.Key<Long> COUNT_KEY = PreferencesKeys.longKey("fire-count");
    public static final Preferences.Key<String> DATE_KEY = PreferencesKeys.stringKey("last-used-date");

    private DailyUsageStore() {
    }

    public static void updateForDate(PreferencesResult preferences, String date) {
    }

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
