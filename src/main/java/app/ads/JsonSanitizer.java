package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonSanitizer {

    public static final String TAG = StringFog.decrypt("", "");

    public static void mergeInto(JSONObject target, JSONObject source, boolean removeKey) {
        if (target == null || source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            try {
                target.put(next, source.opt(next));
            } catch (JSONException unused) {
            }
        }
        if (removeKey) {
            target.remove(JsonKeys.removableKey);
        }
    }

    public static void truncateValues(JSONObject jSONObject, int maxLength, HashMap limits) {
        try {
            JSONArray names = jSONObject.names();
            if (names == null) {
                return;
            }
            for (int index = 0; index < names.length(); index++) {
                String optString = names.optString(index);
                Integer limit = limits != null ? (Integer) limits.get(optString) : null;
                String truncateStrings = truncateStrings(limit != null ? limit.intValue() : maxLength, jSONObject.opt(optString));
                if (truncateStrings != null) {
                    if (truncateStrings.equals("")) {
                        truncateStrings = null;
                    }
                    jSONObject.put(optString, truncateStrings);
                }
            }
        } catch (JSONException th) {
            String decrypted = StringFog.decrypt("", "");
            String tag = TAG;
            SdkLogger.logErrorDetailed(tag, tag, decrypted, th, null, false);
        }
    }

    public static JSONObject buildStats(long value, int first, int second, long last) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (value > -1) {
                jSONObject.put(StringFog.decrypt("", ""), first);
                jSONObject.put(StringFog.decrypt("", ""), second);
                jSONObject.put(StringFog.decrypt("", ""), value);
                jSONObject.put(StringFog.decrypt("", ""), last);
            } else {
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
                jSONObject.put(StringFog.decrypt("", ""), -1);
            }
        } catch (JSONException th) {
            String decrypted = StringFog.decrypt("", "");
            String tag = TAG;
            SdkLogger.logErrorDetailed(tag, tag, decrypted, th, null, false);
        }
        return jSONObject;
    }

    public static String truncateStrings(int maxLength, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            truncateValues((JSONObject) value, maxLength, null);
        } else if (value instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) value;
            for (int index = 0; index < jSONArray.length(); index++) {
                String truncateStrings = truncateStrings(maxLength, jSONArray.opt(index));
                if (truncateStrings != null) {
                    jSONArray.put(index, truncateStrings);
                }
            }
        } else if (value instanceof String) {
            String text = (String) value;
            if (text.length() > maxLength) {
                StringBuilder sb = new StringBuilder();
                sb.append(text.substring(0, maxLength));
                return ArgUtils.complete(sb, "", "");
            }
            return text;
        }
        return null;
    }

    public static ArrayList toList(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object opt = jSONArray.opt(i);
            if (opt != null) {
                arrayList.add(opt);
            }
        }
        return arrayList;
    }

    public static JSONObject copyWithout(JSONObject jSONObject, boolean removeKey) {
        if (jSONObject != null) {
            try {
                JSONObject copy = new JSONObject(jSONObject.toString());
                if (removeKey) {
                    copy.remove(JsonKeys.removableKey);
                }
                return copy;
            } catch (JSONException unused) {
            }
        }
        return new JSONObject();
    }
}
