package app.ads;

import android.webkit.WebView;

/**
 * A page load that a tracked web view reported (UrlCheckTask posts it on the main thread once the address passed the
 * tracker's filter): on the main thread it reads what the web view belongs to and hands the load on to WebEventTask,
 * which sends it as an event with the web view's id, the address and whether it was a reload (flagged).
 */
public final class WebPageLoadTask extends SdkTask {
    public final JsBridgeListener owner;
    public final WebView webView;
    public final String url;
    public final boolean flagged;
    public final String id;

    public WebPageLoadTask(JsBridgeListener owner, WebView webView, String url, boolean flagged) {
        this.owner = owner;
        this.webView = webView;
        this.url = url;
        this.flagged = flagged;
        this.id = Integer.toHexString(webView.hashCode());
    }

    @Override
    public final void execute() {
        Object context = owner.bridge.contextFor(webView);
        ThreadUtils.postToBackground(new WebEventTask(this, url, context));
    }
}
