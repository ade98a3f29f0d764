/*
 * Fans each web view callback out to two handlers: the delegate runs first on the caller's thread,
 * then a task carrying the same arguments is queued off the main thread for the second handler.
 * Because the delegate call is not guarded, an exception from it stops the second task from being
 * queued. Callbacks with a result object cast it to Q0 for the task after the delegate has run, so
 * a value of another type fails with ClassCastException and nothing is queued for the handler.
 */
package app.ads;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.listeners.Q0;

import org.json.JSONObject;

public final class WebViewCallbackDispatcher extends ArgUtils {

    public final WebViewCommandHandler delegate;

    public final WebViewCommandHandler handler;

    public WebViewCallbackDispatcher(WebViewCommandHandler delegate, WebViewCommandHandler handler) {
        super(16);
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public final void onClickWithResult(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.delegate.onClickWithResult(jSONObject, webView, obj, activity);
        // Each event has its own task class, so adding an event needs both an override here and
        // its task.
        ThreadUtils.runOffMain(new InvokeJsTask(this.handler, jSONObject, webView, (Q0) obj, activity));
    }

    @Override
    public final void onShow(JSONObject jSONObject, WebView webView, Activity activity) {
        this.delegate.onShow(jSONObject, webView, activity);
        ThreadUtils.runOffMain(new KeyUpTask(this.handler, jSONObject, webView, activity));
    }

    @Override
    public final void onEventWithResult(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        this.delegate.onEventWithResult(jSONObject, webView, obj, activity);
        ThreadUtils.runOffMain(new ViewKeyAction(this.handler, jSONObject, webView, (Q0) obj, activity));
    }

    @Override
    public final void onDismiss(JSONObject jSONObject, WebView webView, Activity activity) {
        this.delegate.onDismiss(jSONObject, webView, activity);
        ThreadUtils.runOffMain(new KeyDownTask(this.handler, jSONObject, webView, activity));
    }

    @Override
    public final void onPause(JSONObject jSONObject, WebView webView, Activity activity) {
        this.delegate.onPause(jSONObject, webView, activity);
        ThreadUtils.runOffMain(new WebViewEventTask(this.handler, jSONObject, webView, activity));
    }

    @Override
    public final void onResume(JSONObject jSONObject, WebView webView, Activity activity) {
        this.delegate.onResume(jSONObject, webView, activity);
        ThreadUtils.runOffMain(new KeyEventDispatchTask(this.handler, jSONObject, webView, activity));
    }

    @Override
    public final void onError(JSONObject jSONObject, WebView webView, JsBridgeListener jsBridgeListener, Activity activity) {
        this.delegate.onError(jSONObject, webView, jsBridgeListener, activity);
        // Error events also pass the bridge listener to both handlers.
        ThreadUtils.runOffMain(new KeyEventDispatcher(this.handler, jSONObject, webView, jsBridgeListener, activity));
    }

    @Override
    public final void onClose(JSONObject jSONObject, WebView webView, Activity activity) {
        this.delegate.onClose(jSONObject, webView, activity);
        ThreadUtils.runOffMain(new ViewClickTask(this.handler, jSONObject, webView, activity));
    }
}
