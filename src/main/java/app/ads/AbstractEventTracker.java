package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractEventTracker implements u725 {
    public static final String TAG = StringFog.decrypt("", "");
    public u725 delegate;
    public final ArgUtils fallback = new ArgUtils(27);

    public final void addCommonFields(Object obj, JSONObject jSONObject) {
        try {
            if (!jSONObject.has(JsonKeys.ID)) {
                jSONObject.put(JsonKeys.ID, buildId(obj));
            }
            if (!jSONObject.has(JsonKeys.TIMESTAMP)) {
                jSONObject.put(JsonKeys.TIMESTAMP, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            String decrypt = StringFog.decrypt("", "");
            AdQualityLogger.logErrorDetailed(TAG, TAG, decrypt, e, null, false);
        }
    }

    public abstract String buildId(Object obj);

    public final void logEvent(String str, JSONObject jSONObject) {
        String message = HexUtils.buildWithDecrypted("pyx0\n", "hwFU8c6Hors=\n", str, new StringBuilder().append(getClass().getName()));
        AdQualityLogger.logDebugWithObject(TAG, TAG, message, jSONObject, false);
    }

    @Override
    public void q(JSONObject jSONObject, View v, Object payload) {
        addCommonFields(payload, jSONObject);
        logEvent(StringFog.decrypt("", ""), jSONObject);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).q(jSONObject, v, payload);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u725
    public void d(JSONObject event, View source, Object payload) {
        addCommonFields(payload, event);
        logEvent(StringFog.decrypt("", ""), event);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).d(event, source, payload);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u725
    public final void e(JSONObject event, View source, Object payload) {
        addCommonFields(payload, event);
        logEvent(StringFog.decrypt("", ""), event);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).e(event, source, payload);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u725
    public final void h(JSONObject event, View source, Object payload) {
        addCommonFields(payload, event);
        logEvent(StringFog.decrypt("", ""), event);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).h(event, source, payload);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u725
    public final void o(JSONObject event, View source, Q0 q0Var, Object payload) {
        addCommonFields(payload, event);
        logEvent(StringFog.decrypt("", ""), event);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).o(event, source, q0Var, payload);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u725
    public final void j(JSONObject event, WebView webView, Q0 qVar, Object payload) {
        addCommonFields(payload, event);
        logEvent(StringFog.decrypt("", ""), event);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).j(event, webView, qVar, payload);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u725
    public final void n(JSONObject event, View eventTime, JsBridgeListener jsBridgeListener, Object payload) {
        addCommonFields(payload, event);
        logEvent(StringFog.decrypt("", ""), event);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).n(event, eventTime, jsBridgeListener, payload);
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u725
    public final void g(JSONObject event, WebView source, Object payload) {
        addCommonFields(payload, event);
        logEvent(StringFog.decrypt("", ""), event);
        u725 delegate = this.delegate;
        (delegate == null ? this.fallback : delegate).g(event, source, payload);
    }
}
