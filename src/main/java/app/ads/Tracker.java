package app.ads;

import android.net.Uri;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's side of one web view that a tracker (TrackerBase) found: it hears the web view's page and bridge calls
 * (JsBridgeListener on the web view's listener hub) and hands them on to the tracker's events, with the object the
 * web view belongs to, which each subclass extracts (the activity, WebViewInfo; the root view, RootViewFinder).
 */
public abstract class Tracker {
    /**
     * Set by attach. events() and onPageReady read it, so they need attach to have run first.
     */
    public TrackerBase owner;
    public WebViewListenerHub listenerHub;
    public boolean enabled = true;
    /** The page addresses whose loads are reported; none reports every load. */
    public List urlPrefixes;
    public JsBridgeListener bridgeListener;

    /** The object the web view belongs to. */
    public abstract Object extract(WebView webView);

    public final Object contextFor(WebView webView) {
        return extract(webView);
    }

    /** Puts this tracker's bridge listener on the web view's listener hub. */
    public final void attach(TrackerBase owner, WebView webView) {
        this.owner = owner;
        // There is one hub per web view, kept in clientCache. A second tracker on the same web
        // view adds its listener to that hub rather than making a new one.
        WebViewListenerHub hub = (WebViewListenerHub) WebViewListenerHub.clientCache.get(webView);
        if (hub == null) {
            hub = new WebViewListenerHub(webView, null);
            WebViewListenerHub.clientCache.put(webView, hub);
        }
        this.listenerHub = hub;
        this.bridgeListener = new JsBridgeListener(this);
        hub.listeners.add(this.bridgeListener);
    }

    public final void detach() {
        // Before any attach there is no hub, and detach does nothing.
        if (this.listenerHub != null) {
            this.listenerHub.listeners.remove(this.bridgeListener);
        }
    }

    /** The bridge call's query ("name=value&..."), as JSON. */
    public static JSONObject parseParams(Tracker tracker, String query) {
        JSONObject params = new JSONObject();
        // The leading "?" makes the text parse as a URI query. For example, "a=1&b=2" gives
        // {"a":"1","b":"2"}. When a name repeats, getQueryParameter gives its first value.
        Uri uri = Uri.parse("?" + query);
        for (String name : uri.getQueryParameterNames()) {
            try {
                params.put(name, uri.getQueryParameter(name));
            } catch (JSONException e) {
                // a null name is skipped
            }
        }
        return params;
    }

    /**
     * Goes through the owner, so attach must have set one first.
     */
    public final u725 events() {
        return this.owner.getEventTracker();
    }

    public final void onPageReady(WebView webView) {
        // Reports the page with empty params and the object that extract finds for this web view.
        this.owner.handleWebView(new JSONObject(), webView, contextFor(webView));
    }

    public final void submitEvent(JSONObject params, WebView webView, Object context) {
        events().g(params, webView, context);
    }

    public final void submitWithAd(JSONObject params, WebView webView, Q0 ad, Object context) {
        events().j(params, webView, ad, context);
    }

    public final void submitFiltered(JSONObject params, WebView webView, Object context) {
        events().q(params, webView, context);
    }

    public final void sendToView(JSONObject message, WebView webView, JsBridgeListener listener, Object context) {
        events().n(message, webView, listener, context);
    }

    public final void sendEvent(JSONObject event, WebView webView, Q0 client, Object context) {
        events().o(event, webView, client, context);
    }
}
