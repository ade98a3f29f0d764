package app.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;

import java.util.Arrays;

import org.json.JSONObject;

public final class WebViewCommandHandler extends ArgUtils {
    public final AdEventHandler adSession;
    public final boolean primary;

    public WebViewCommandHandler(AdEventHandler adSession, boolean primary) {
        super(16);
        this.adSession = adSession;
        this.primary = primary;
    }

    @Override
    public final void onShow(JSONObject json, WebView webView, Object extra, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, extra, activity);
    }

    @Override
    public final void onClose(JSONObject json, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, activity);
    }

    @Override
    public final void onClick(JSONObject json, WebView webView, Object extra, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, extra, activity);
    }

    @Override
    public final void onLoad(JSONObject json, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, activity);
    }

    public final void dispatchEvent(String eventName, JSONObject json, WebView webView, Object extra, Activity activity) {
        AdEventHandler.dispatchAd(this.adSession, text.MessageCatalog.concat("", "", eventName), this.primary, false, Arrays.asList(json, webView, extra, activity));
    }

    @Override
    public final void onError(JSONObject json, WebView webView, Q0 callback, Object activityObject) {
        Activity activity = (Activity) activityObject;
        dispatchEvent(StringFog.decrypt("", ""), json, webView, callback, activity);
    }

    @Override
    public final void onPause(JSONObject json, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, activity);
    }

    @Override
    public final void onReward(JSONObject json, View view, JsBridgeListener jsBridgeListener, Object activityObject) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) activityObject;
        dispatchEvent(StringFog.decrypt("", ""), json, webView, jsBridgeListener, activity);
    }

    @Override
    public final void onResume(JSONObject json, View view, Q0 callback, Object activityObject) {
        WebView webView = (WebView) view;
        Activity activity = (Activity) activityObject;
        dispatchEvent(StringFog.decrypt("", ""), json, webView, callback, activity);
    }

    @Override
    public final void onExpire(JSONObject json, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, activity);
    }

    @Override
    public final void onStart(JSONObject json, WebView webView, JsBridgeListener jsBridgeListener, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, jsBridgeListener, activity);
    }

    @Override
    public final void onDismiss(JSONObject json, WebView webView, Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), json, webView, null, activity);
    }
}
