package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebEventTask extends SdkTask {
    public final WebPageLoadTask request;
    public final String event;
    public final Object payload;

    public WebEventTask(WebPageLoadTask pageLoad, String event, Object payload) {
        this.request = pageLoad;
        this.event = event;
        this.payload = payload;
    }

    @Override
    public final void run() {
        WebPageLoadTask eventRequest = this.request;
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(JsonKeys.ID, eventRequest.id);
            jsonData.put(JsonKeys.TYPE, StringFog.decrypt("", ""));
            jsonData.put(JsonKeys.EVENT, this.event);
            if (eventRequest.flagged) {
                jsonData.put(JsonKeys.FLAGGED, true);
            }
        } catch (org.json.JSONException e) {
            AdQualityLogger.logError(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                            "") + e.getLocalizedMessage());
        }
        Tracker tracker = eventRequest.owner.bridge;
        WebView webView = eventRequest.webView;
        Q0 webListener = null;
        WebViewListenerHub webViewListenerHub = tracker.listenerHub;
        if (webViewListenerHub != null) {
            Reference reference = webViewListenerHub.webViewState.sharedRef;
            if (reference != null) {
                webListener = (Q0) reference.get();
            }
        }
        tracker.sendEvent(jsonData, webView, webListener, this.payload);
    }
}
