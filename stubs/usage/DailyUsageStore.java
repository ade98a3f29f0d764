// Stand-in for Firebase's heartbeat storage (renamed, under the package usage): the key of the stored count and the
// date form (year-month-day, UTC) that its entries are kept under.
package usage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import prefs.PrefKey;

public final class DailyUsageStore {
    public static final PrefKey COUNT_KEY = new PrefKey("fire-count");

    private DailyUsageStore() {
    }

    public static String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
