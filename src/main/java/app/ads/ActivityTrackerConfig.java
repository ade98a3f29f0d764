package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The settings of one activity tracker, from its config entry: whether it is on, whether the activity class must
 * match exactly (test mode), and how web views are searched for in the activity (search depth, ad type and the
 * view classes to skip).
 */
public final class ActivityTrackerConfig {
    public final boolean enabled;
    public final boolean testMode;
    public final int priority;
    /** The name the tracked views must carry (ActivityResolver), or null for any. */
    public final String adType;
    public final ArrayList<String> viewFilter = new ArrayList<>();

    public ActivityTrackerConfig(JSONObject json) {
        this.enabled = json.optBoolean(StringFog.decrypt("", ""), true);
        this.testMode = json.optBoolean(StringFog.decrypt("", ""), false);
        this.priority = json.optInt(StringFog.decrypt("", ""), -1);
        this.adType = json.optString(StringFog.decrypt("", ""), null);
        JSONArray filter = json.optJSONArray(StringFog.decrypt("", ""));
        if (filter != null) {
            for (int i = 0; i < filter.length(); i++) {
                viewFilter.add(filter.optString(i));
            }
        }
    }
}
