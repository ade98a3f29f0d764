/*
 * Builds JavaScript calls to window.omidBridge and runs them in a WebView. invokeBridgeMethod
 * formats the call and then runs it at once or posts it to the view's handler thread. Both paths
 * end in evaluateScript.
 */
package ads.visibility;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public final class OmidJsBridge {

    public static final OmidJsBridge instance;

    static {
        instance = new OmidJsBridge();
    }

    public OmidJsBridge() {

    }

    /**
     * A null view or empty script is ignored. If evaluateJavascript throws IllegalStateException,
     * the script is loaded as a javascript: URL instead.
     */
    public static void evaluateScript(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: " + script);
            }
        }
    }

    /**
     * Arguments render as null for null, raw text for Strings starting with "{", quoted text for
     * other Strings, and toString for everything else. For example, setState with "foregrounded"
     * and "s1" gives if(window.omidBridge!==undefined){omidBridge.setState("foregrounded","s1")}.
     */
    public final void invokeBridgeMethod(WebView view, String method, Object... args) {
        if (view != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("if(window.omidBridge!==undefined){omidBridge.").append(method).append("(");
            if (args.length > 0) {
                for (Object obj : args) {
                    if (obj == null) {
                        sb.append("null");
                    } else if (obj instanceof String) {
                        // Strings starting with '{' are passed through as JSON objects
                        String strObj = obj.toString();
                        if (strObj.startsWith("{")) sb.append(strObj);
                        else sb.append('"').append(strObj).append('"');
                    } else sb.append(obj);
                    sb.append(",");
                }
                // Drops the comma after the last argument. With no arguments, the loop and this
                // trim are skipped.
                sb.setLength(sb.length() - 1);
            }
            String script = sb.append(")}").toString();
            Handler handler = view.getHandler();
            // Runs now if the view has no handler or this thread owns its looper. Otherwise it
            // posts a type 0 JavascriptRunnable that calls evaluateScript on the handler's thread.
            if (handler == null || Looper.myLooper() == handler.getLooper()) evaluateScript(view, script);
            else handler.post(new JavascriptRunnable(this, view, script, 0));
        }
    }
}
