/*
 * Holds fixed client settings, each taken once from StringFog.decrypt when the object is built,
 * next to a replaceable settings object, a defaults object and a queue list. The constructor fills
 * defaults so that each of four keys maps to the same value.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Config2 {
    public static final String PREFIX = StringFog.decrypt("", "");
    public final String baseUrl;
    public final String platform;
    public final List hostNames = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), "");
    public final String apiKey = StringFog.decrypt("", "");
    public final String version = StringFog.decrypt("", "");
    public final String locale = StringFog.decrypt("", "");
    public final String region = StringFog.decrypt("", "");
    /**
     * settings is the only non-final instance field, so it can be swapped wholesale; defaults and
     * queue are final references whose contents can still change.
     */
    public JSONObject settings = new JSONObject();
    public final JSONObject defaults = new JSONObject();
    public final ArrayList queue = new ArrayList();
    public static final String SUFFIX = StringFog.decrypt("", "");
    public static final String SEPARATOR = StringFog.decrypt("", "");
    public static final String FALLBACK_KEY = StringFog.decrypt("", "");
    public static final String FALLBACK_VALUE = StringFog.decrypt("", "");

    public Config2() {
        List<String> keys = Arrays.asList(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""));
        this.baseUrl = StringFog.decrypt("", "");
        this.platform = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        // A JSONException here is swallowed, so defaults keeps only the keys put before the
        // failure.
        try {
            for (String k : keys) {
                this.defaults.put(k, StringFog.decrypt("", ""));
            }
        } catch (JSONException ignored) {
        }
    }
}
