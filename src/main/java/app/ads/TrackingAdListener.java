package app.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.listeners.Q0;

import org.json.JSONObject;

public final class TrackingAdListener extends ArgUtils {
    public final ActivityEventHandler delegate;
    public final ActivityEventHandler listener;

    public TrackingAdListener(ActivityEventHandler delegate, ActivityEventHandler listener) {
        super(4);
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public final void onInvokeJs(JSONObject params, WebView webView, Q0 filter, Activity activity) {
        this.delegate.onInvokeJs(params, webView, filter, activity);
        ThreadUtils.runOffMain(new InvokeJsTask(this.listener, params, webView, filter, activity));
    }

    @Override
    public final void onWebViewEvent(JSONObject params, WebView webView, Activity activity) {
        this.delegate.onWebViewEvent(params, webView, activity);
        ThreadUtils.runOffMain(new WebViewEventTask(this.listener, params, webView, activity));
    }

    @Override
    public final void onViewKey(JSONObject params, View view, Q0 filter, Activity activity) {
        this.delegate.onViewKey(params, view, filter, activity);
        ThreadUtils.runOffMain(new ViewKeyAction(this.listener, params, view, filter, activity));
    }

    @Override
    public final void onKeyUp(JSONObject params, View view, Activity activity) {
        this.delegate.onKeyUp(params, view, activity);
        ThreadUtils.runOffMain(new KeyUpTask(this.listener, params, view, activity));
    }

    @Override
    public final void onBridgeEvent(JSONObject params, View view, JsBridgeListener bridge, Activity activity) {
        this.delegate.onBridgeEvent(params, view, bridge, activity);
        ThreadUtils.runOffMain(new KeyEventDispatcher(this.listener, params, view, bridge, activity));
    }

    @Override
    public final void onViewClick(JSONObject params, View view, Activity activity) {
        this.delegate.onViewClick(params, view, activity);
        ThreadUtils.runOffMain(new ViewClickTask(this.listener, params, view, activity));
    }

    @Override
    public final void onKeyDown(JSONObject params, View view, Activity activity) {
        this.delegate.onKeyDown(params, view, activity);
        ThreadUtils.runOffMain(new KeyDownTask(this.listener, params, view, activity));
    }

    @Override
    public final void onKeyEvent(JSONObject params, View view, Activity activity) {
        this.delegate.onKeyEvent(params, view, activity);
        ThreadUtils.runOffMain(new KeyEventDispatchTask(this.listener, params, view, activity));
    }
}
