/*
 * Builds JavaScript calls to the page's omidBridge object and runs them in a WebView. callMethod
 * renders the arguments into a call guarded by a check that window.omidBridge exists, then
 * evaluates it at once when already on the WebView's handler thread or posts a JavascriptRunnable
 * to that handler; evaluateScript performs the evaluation itself.
 */
package app.viewability;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import ads.visibility.JavascriptRunnable;

/**
 * Calls methods of the omidBridge object inside a WebView.
 */
public final class OmidBridge {

    public static final OmidBridge INSTANCE = new OmidBridge();

    /**
     * Does nothing for a null view or empty script; if evaluateJavascript throws
     * IllegalStateException it retries as a javascript: URL, and any other exception is caught and
     * dropped.
     */
    public static void evaluateScript(WebView webView, String jsScript) {
        if (webView != null && !TextUtils.isEmpty(jsScript)) {
            try {
                try {
                    webView.evaluateJavascript(jsScript, null);
                } catch (IllegalStateException ignored) {
                    webView.loadUrl("javascript: " + jsScript);
                }
            } catch (Exception exception) {
                exception.getMessage();
            }
        }
    }

    public final void callMethod(WebView webView, String method, Object... args) {
        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.");
            sb.append(method);
            sb.append("(");
            if (args.length > 0) {
                // Null becomes null, a String starting with { is inlined as a JSON object, other
                // Strings go between double quotes as they are, and other values use toString:
                // args "locked" and 5 give omidBridge.m("locked",5) for method m.
                for (Object value : args) {
                    if (value == null) {
                        sb.append("null");
                    } else if (value instanceof String) {
                        String str = value.toString();
                        if (!str.startsWith("{")) {
                            sb.append('"');
                            sb.append(str);
                            sb.append('"');
                        } else {
                            sb.append(str);
                        }
                    } else {
                        sb.append(value);
                    }
                    sb.append(",");
                }
                // Drops the trailing comma left after the last argument.
                sb.setLength(sb.length() - 1);
            }
            sb.append(")}");
            String jsString = sb.toString();
            Handler handler = webView.getHandler();
            // A view without a handler falls back to the main looper, so the script still runs on
            // the main thread.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // Run directly when already on the WebView's thread, otherwise post to it.
            if (Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webView, jsString);
            } else {
                handler.post(new JavascriptRunnable(this, webView, jsString, 1));
            }
        }
    }
}
