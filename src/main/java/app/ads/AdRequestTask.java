package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.BridgeHandler;

public final class AdRequestTask extends BaseTask {
    public final AdSession session;
    public final String placement;
    public final JSONObject payload;
    public final JSONObject overrides;
    public final boolean flag;
    public final BridgeHandler listener;

    public AdRequestTask(AdSession adSession, String str, JSONObject jSONObject, JSONObject jSONObject2, boolean z, BridgeHandler bridgeHandler) {
        this.session = adSession;
        this.placement = str;
        this.payload = jSONObject;
        this.overrides = jSONObject2;
        this.flag = z;
        this.listener = bridgeHandler;
    }

    @Override
    public final void execute() throws JSONException {
        AdSession adSession = this.session;
        boolean zEquals = this.placement.equals(StringFog.decrypt("", ""));
        if (zEquals) {
            adSession.typeMatchCount++;
        }
        int i = adSession.eventIndex;
        adSession.eventIndex = i + 1;
        JSONObject jSONObjectCopyWithout = JsonSanitizer.copyWithout(this.payload, false);
        jSONObjectCopyWithout.put(StringFog.decrypt("", ""), this.placement);
        jSONObjectCopyWithout.put(StringFog.decrypt("", ""), i);
        String strDecrypt = StringFog.decrypt("", "");
        JSONObject jSONObject = this.overrides;
        if (jSONObject != null) {
            strDecrypt = jSONObject.optString(ExcludedField.OVERRIDE_KEY);
            jSONObjectCopyWithout.put(ExcludedField.PASSTHROUGH_KEY, jSONObject.optString(ExcludedField.PASSTHROUGH_KEY, null));
        }
        if (TextUtils.isEmpty(strDecrypt)) {
            strDecrypt = StringFog.decrypt("", "");
        }
        jSONObjectCopyWithout.put(ExcludedField.RESOLVED_KEY, strDecrypt);
        String str = ExcludedField.FALLBACK_KEY;
        if (!jSONObjectCopyWithout.has(str)) {
            jSONObjectCopyWithout.put(str, strDecrypt);
        }
        boolean zEquals2 = this.placement.equals(StringFog.decrypt("", ""));
        boolean z = this.flag;
        JSONObject jSONObjectA = adSession.prepareEvent(jSONObjectCopyWithout, z, true, zEquals2);
        ThreadUtils.runOffMain(new ConfigRefreshTask(this, jSONObjectA));
    }
}
