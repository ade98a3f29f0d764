package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * A line item as the ad unit's config gives it: the ad unit, the line's name and its JSON.
 */
public final class LineConfig extends AdUnitEntry {
    public final String adUnitId;
    public final JSONObject json;
    public final String parentKey;

    public LineConfig(String adUnitId, String name, JSONObject json) {
        super(name, json != null && json.optBoolean(StringFog.decrypt("", ""), false));
        this.adUnitId = adUnitId;
        this.json = json != null ? json : new JSONObject();
        this.parentKey = this.json.optString(StringFog.decrypt("", ""), null);
    }
}
