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
    /** The functions and actions that this line's script declares (one level of the scope chain); the names of
     * the script's JSON are hidden texts, so nothing here reads them and the level stays empty. */
    public final ItemScope items = new ItemScope();

    public LineConfig(String adUnitId, String name, JSONObject json) {
        // A null JSON sets the flag to false. Otherwise the hidden key's boolean decides, with
        // false as the default.
        super(name, json != null && json.optBoolean(StringFog.decrypt("", ""), false));
        this.adUnitId = adUnitId;
        // json is never null after this line, so later reads need no null check.
        this.json = json != null ? json : new JSONObject();
        // Null when the JSON lacks the key.
        this.parentKey = this.json.optString(StringFog.decrypt("", ""), null);
    }
}
