// Stand-in for the Open Measurement SDK's internal bridge that calls the OM script in a WebView (outside library,
// renamed; no served library holds it under this name). The stand-in runs no script.
package omidinternal;

import android.webkit.WebView;

public final class JsBridge {
    public static final JsBridge INSTANCE = new JsBridge();

    public void callJs(WebView webView, String method, Object[] args) {
    }
}
