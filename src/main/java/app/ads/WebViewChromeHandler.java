package app.ads;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebViewChromeHandler extends WebChromeClient {
    public WebViewChromeHandler(WebViewListenerHub bridge) {
        this.jsBridge = bridge;
    }

    public boolean progressDone = false;

    public final WebViewListenerHub jsBridge;

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String value, JsPromptResult result) {
        jsBridge.d(view, message);
        result.confirm();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView v, int p) {
        if (p == 100 && !progressDone) {
            progressDone = true;
            jsBridge.b(v);
        }
    }
}
