// Stand-in for the Open Measurement SDK's ad session state publisher (outside library, renamed; no served library
// holds it under this name): the WebView that runs the OM script and the session id.
package adsession;

import android.webkit.WebView;

public class StatePublisher {
    public String sessionId;
    private WebView webView;

    public StatePublisher() {
    }

    public StatePublisher(WebView webView, String sessionId) {
        this.webView = webView;
        this.sessionId = sessionId;
    }

    public WebView getWebView() {
        return webView;
    }

    public void destroy() {
        webView = null;
    }
}
