package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewTrackerConfig extends BaseConfig {
    public String title;
    public String subtitle;
    public String ctaText;

    public ViewTrackerConfig(JSONObject json) {
        this.title = json.optString(StringFog.decrypt("", ""));
        this.subtitle = json.optString(StringFog.decrypt("", ""));
        this.ctaText = json.optString(StringFog.decrypt("", ""));
        this.key = json.optString(StringFog.decrypt("", ""));
        this.loaded = false;
        this.active = !TextUtils.isEmpty(json.optString(StringFog.decrypt("", ""))) || json.optBoolean(StringFog.decrypt("", "")) || json.optBoolean(StringFog.decrypt("", ""));
        this.restricted = json.optBoolean(StringFog.decrypt("", ""));
        this.muted = json.optBoolean(StringFog.decrypt("", ""));
        this.values = TextUtils.isEmpty(json.optString(StringFog.decrypt("", ""))) ? null : Arrays.asList(json.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        this.enabled = json.optBoolean(StringFog.decrypt("", ""), true);
        this.started = false;
        this.tracked = json.optBoolean(StringFog.decrypt("", ""));
        this.hidden = json.optBoolean(StringFog.decrypt("", ""));
        JSONArray customParams = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList params = null;
        if (customParams != null) {
            params = new ArrayList();
            int i = 0;

            while(i < customParams.length()) {
                Object param = customParams.opt(i);
                if (param != null) {
                    params.add(param);
                }

                ++i;
            }
        }

        if (params != null) {
            this.extras = params;
        }

    }

    public ViewTrackerConfig() {
    }


}
