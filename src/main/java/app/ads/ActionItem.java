package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One action of an ad unit's script config (a secondary item of its ItemScope): which ad event it answers
 * (display, click or load), for which ad type, the data it applies and the primary item it targets. The JSON names
 * are hidden in the SDK (StringFog) and stay hidden.
 */
public final class ActionItem {
    public final JSONObject json;
    public final String name;
    public final String action;
    public final String targetName;
    public final ISAdQualityAdType adType;
    public final String secondaryName;
    public final List params;

    public ActionItem(String name, JSONObject json) {
        this.name = name;
        // A null json reads as an empty object, so each field below falls back to null, an empty
        // list or a null ad type.
        this.json = json == null ? new JSONObject() : json;
        this.action = this.json.optString(StringFog.decrypt("", ""), null);
        this.targetName = this.json.optString(StringFog.decrypt("", ""), null);
        this.secondaryName = this.json.optString(StringFog.decrypt("", ""), null);
        JSONArray paramArray = this.json.optJSONArray(StringFog.decrypt("", ""));
        this.params = new ArrayList();
        // A missing array leaves params empty. Elements are taken as opt returns them, nested
        // arrays and objects included.
        for (int i = 0; paramArray != null && i < paramArray.length(); i++) {
            this.params.add(paramArray.opt(i));
        }
        // Without the key the ad type is null. With the key, a value that is not a number reads as
        // 0 before fromInt.
        this.adType = this.json.has(StringFog.decrypt("", ""))
                ? ISAdQualityAdType.fromInt(this.json.optInt(StringFog.decrypt("", ""), 0))
                : null;
    }
}
