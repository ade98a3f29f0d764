package app.ads;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.listeners.u725;

import org.json.JSONObject;

public final class WebViewEventTask extends BaseTask {
    public final u725 adSource;
    public final JSONObject config;
    public final WebView webView;
    public final KeyEvent.Callback keyCallback;

    public WebViewEventTask(u725 adSource, JSONObject config, WebView webView, KeyEvent.Callback callback) {
        this.adSource = adSource;
        this.config = config;
        this.webView = webView;
        this.keyCallback = callback;
    }

    @Override
    public final void execute() {
        adSource.g(config, webView, keyCallback);
    }
}
