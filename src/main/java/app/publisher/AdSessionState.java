package app.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * The publisher side of a tracked ad session: its id, the ad's web view (held weakly), the time
 * before which view events are ignored, and the push state (2 pushed on change, 3 pushed once).
 */
public final class AdSessionState {
    public final String adSessionId;
    public final WeakReference webView;
    public long threshold;
    public int state;

    public AdSessionState(String adSessionId, WebView webView) {
        this.adSessionId = adSessionId;
        // Held weakly so that the session does not keep the web view alive; getWebView returns
        // null once the view is collected.
        this.webView = new WeakReference(webView);
    }

    public final WebView getWebView() {
        return (WebView) this.webView.get();
    }
}
