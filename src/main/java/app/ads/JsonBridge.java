package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonBridge extends ArgUtils {
    public JsonBridge(int kind) {
        super(kind);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static JSONObject readJsonObject(ArrayList args) {
        JSONObject src = (JSONObject) ArgUtils.getArg(args, 0, JSONObject.class);
        boolean full = args.size() > 1 ? (boolean) ArgUtils.getArg(args, 1, Boolean.class) : true;
        return JsonSanitizer.copyWithout(src, full);
    }

    public static JSONObject getJsonPayload(AdEventHandler ws) {
        return ws.cachedJson;
    }

    public static void mergeJson(ArrayList args) {
        JSONObject base = (JSONObject) ArgUtils.getArg(args, 0, JSONObject.class);
        JSONObject patch = (JSONObject) ArgUtils.getArg(args, 1, JSONObject.class);
        boolean deep = args.size() > 2 ? (boolean) ArgUtils.getArg(args, 2, Boolean.class) : true;
        JsonSanitizer.mergeInto(base, patch, deep);
    }

    public static void setJsonPayload(AdEventHandler ws, ArrayList args) {
        JSONObject value = (JSONObject) ArgUtils.getArg(args, 0, JSONObject.class);
        ws.cachedJson = JsonSanitizer.copyWithout(value, true);
    }
}
