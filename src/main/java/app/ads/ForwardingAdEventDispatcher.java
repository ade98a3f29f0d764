package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.listeners.Q0;

import org.json.JSONObject;

public final class ForwardingAdEventDispatcher extends ArgUtils {
    public final WebViewEventBridge baseDispatcher;
    public final WebViewEventBridge trackingDispatcher;

    public ForwardingAdEventDispatcher(WebViewEventBridge baseDispatcher, WebViewEventBridge trackingDispatcher) {
        super(5);
        this.baseDispatcher = baseDispatcher;
        this.trackingDispatcher = trackingDispatcher;
    }

    @Override // app.ads.ArgUtils
    public final void onAdClicked(JSONObject json, WebView webView, Q0 q0, View view) {
        this.baseDispatcher.onAdClicked(json, webView, q0, view);
        ThreadUtils.runOffMain(new ViewKeyAction(this.trackingDispatcher, json, webView, q0, view));
    }

    @Override // app.ads.ArgUtils
    public final void onAdCompleted(JSONObject json, WebView webView, Q0 q0, View view) {
        this.baseDispatcher.onAdCompleted(json, webView, q0, view);
        ThreadUtils.runOffMain(new InvokeJsTask(this.trackingDispatcher, json, webView, q0, view));
    }

    @Override // app.ads.ArgUtils
    public final void onAdPaused(JSONObject json, WebView webView, View view) {
        this.baseDispatcher.onAdPaused(json, webView, view);
        ThreadUtils.runOffMain(new KeyEventDispatchTask(this.trackingDispatcher, json, webView, view));
    }

    @Override // app.ads.ArgUtils
    public final void onAdPrepared(JSONObject json, WebView webView, View view) {
        this.baseDispatcher.onAdPrepared(json, webView, view);
        ThreadUtils.runOffMain(new KeyDownTask(this.trackingDispatcher, json, webView, view));
    }

    @Override // app.ads.ArgUtils
    public final void onAdRendered(JSONObject json, WebView webView, JsBridgeListener jsBridgeListener, View view) {
        this.baseDispatcher.onAdRendered(json, webView, jsBridgeListener, view);
        ThreadUtils.runOffMain(new KeyEventDispatcher(this.trackingDispatcher, json, webView, jsBridgeListener, view));
    }

    @Override // app.ads.ArgUtils
    public final void onAdResumed(JSONObject json, WebView webView, View view) {
        this.baseDispatcher.onAdResumed(json, webView, view);
        ThreadUtils.runOffMain(new ViewClickTask(this.trackingDispatcher, json, webView, view));
    }

    @Override // app.ads.ArgUtils
    public final void onAdShown(JSONObject json, WebView webView, View view) {
        this.baseDispatcher.onAdShown(json, webView, view);
        ThreadUtils.runOffMain(new KeyUpTask(this.trackingDispatcher, json, webView, view));
    }

    @Override // app.ads.ArgUtils
    public final void onAdStarted(JSONObject json, WebView webView, View view) {
        this.baseDispatcher.onAdStarted(json, webView, view);
        ThreadUtils.runOffMain(new WebViewEventTask(this.trackingDispatcher, json, webView, view));
    }
}
