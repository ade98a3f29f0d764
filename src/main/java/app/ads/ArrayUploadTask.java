package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArrayUploadTask extends BaseTask {
    public final EventUploader owner;
    public final boolean flag;
    public final JSONArray items;
    public final com.ironsource.kg callback;

    public ArrayUploadTask(EventUploader o, boolean tested, JSONArray arr,
                                com.ironsource.kg cb) {
        owner = o;
        flag = tested;
        items = arr;
        callback = cb;
    }

    @Override
    public final void execute() throws JSONException {
        JSONObject p = owner.prepareEvent(null, flag, false, false);
        try {
            p.put(StringFog.decrypt("", ""), items);
        } catch (JSONException e) {
            String m = StringFog.decrypt("",
                    "");
            AdQualityLogger.logErrorDetailed(m, m,
                    StringFog.decrypt("", ""), e, null, false);
        }
        ThreadUtils.runOffMain(new ConfigApplyTask(this, p));
    }
}
