package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.listeners.u26b;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.util.List;

import org.json.JSONObject;

/**
 * The tracker that the view scanner (PendingEvent) puts on an ad web view it found: it listens on the web view's
 * listener hub and hands the page loads (where it observes navigation) and finished pages (where it observes the
 * content) to its callback, with its view id; the filter names, where given, pick the addresses that count.
 */
public final class WebViewAdTracker implements u26b {
    public boolean observeContent;
    public boolean observeNavigation;
    public BridgeConfig bridge;
    public List filterNames;
    public u725 callback;
    public String viewId;

    /** Puts this tracker on the web view's listener hub, making the hub where the web view has none yet. */
    public final void attach(WebView webView) {
        // There is one hub per web view in clientCache, so a Tracker and this tracker on the same
        // web view share one listener list.
        WebViewListenerHub hub = (WebViewListenerHub) WebViewListenerHub.clientCache.get(webView);
        if (hub == null) {
            hub = new WebViewListenerHub(webView, null);
            WebViewListenerHub.clientCache.put(webView, hub);
        }
        hub.listeners.add(this);
    }

    private boolean matches(String url) {
        // With no filter, every address counts; with a filter, a null address never counts. A name
        // matches anywhere in the address, so "ads" matches both "x/ads/1" and "ads.x".
        if (filterNames == null || filterNames.isEmpty()) {
            return true;
        }
        if (url == null) {
            return false;
        }
        for (Object name : filterNames) {
            // Null names are skipped.
            if (name != null && url.contains((String) name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a(WebView view, String url, boolean isReload) {
        if (observeNavigation && callback != null && matches(url)) {
            callback.g(new JSONObject(), view, viewId);
        }
    }

    @Override
    public final void b(WebView view) {
        // Only page loads go through the filter. Finished pages are reported whatever their
        // address.
        if (observeContent && callback != null) {
            callback.q(new JSONObject(), view, viewId);
        }
    }

    /**
     * c and d are heard but ignored.
     */
    @Override
    public final void c(WebView view, String first, String second) {
    }

    @Override
    public final void d(WebView view, String value) {
    }
}
