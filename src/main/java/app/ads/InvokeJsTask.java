/*
 * Captures a JSON message, a WebView, a Q0 listener and a key-event callback at construction, so a
 * BaseTask can later pass them together to host.j. Nothing happens until execute runs. The fields
 * are final, so the task forwards exactly what it was built with.
 */
package app.ads;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import org.json.JSONObject;

public final class InvokeJsTask extends BaseTask {
    public final u725 host;
    public final JSONObject message;
    public final WebView webView;
    public final Q0 listener;
    public final KeyEvent.Callback keyEventCallback;

    public InvokeJsTask(u725 host, JSONObject message, WebView webView, Q0 listener, KeyEvent.Callback keyEventCallback) {
        this.host = host;
        this.message = message;
        this.webView = webView;
        this.listener = listener;
        this.keyEventCallback = keyEventCallback;
    }

    @Override
    public final void execute() {
        // Arguments reach host.j in the constructor's order, on whatever thread runs execute.
        this.host.j(this.message, this.webView, this.listener, this.keyEventCallback);
    }
}
