package publisher;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.ip0;

import java.util.Date;

/**
 * The side of a measured ad session that talks to its web view: the session id and a weak
 * reference to the web view, and the time of the app's last activity that it was told.
 */
public final class ViewSessionAgent {
    public final String sessionId;
    public final ip0<WebView> webViewRef;
    /**
     * lastActivity stays null, and startTime and state stay 0, until they are set; the Date is
     * held, not copied.
     */
    public Date lastActivity;
    public long startTime;
    public int state;

    public ViewSessionAgent(String sessionId, WebView webView) {
        this.sessionId = sessionId;
        this.webViewRef = new ip0<>(webView);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public void updateLastActivity(Date date) {
        this.lastActivity = date;
    }
}
