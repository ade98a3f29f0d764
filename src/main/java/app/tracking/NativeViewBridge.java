package app.tracking;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls a function of the measurement script inside an ad's web view.
 */
public final class NativeViewBridge {
    public static final NativeViewBridge invoker = new NativeViewBridge();

    /**
     * Runs omidBridge.method(args...) in the web view, each argument quoted as a JSON string (or
     * written as is when it is a JSON object). Does nothing when the view is gone.
     */
    public final void call(WebView webView, String method, Object... args) {
        // A null view is ignored rather than failing.
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.");
        script.append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            // JSONObject.quote escapes quotes and backslashes, so an argument cannot close the
            // string literal early. A null argument becomes the string "null", not JavaScript
            // null.
            script.append(arg instanceof JSONObject ? arg.toString() : JSONObject.quote(String.valueOf(arg)));
        }
        script.append(")}");
        String url = script.toString();
        // loadUrl is posted to the view's thread, so the script runs after call returns.
        webView.post(() -> webView.loadUrl(url));
    }
}
