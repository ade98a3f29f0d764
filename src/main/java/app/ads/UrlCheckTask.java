package app.ads;

import android.webkit.WebView;

import java.util.List;

public final class UrlCheckTask extends SdkTask {
    public final boolean isMainFrame;
    public final JsBridgeListener holder;
    public final String url;
    public final WebView webView;

    public UrlCheckTask(JsBridgeListener jsBridgeListener, WebView webView, String str, boolean z) {
        this.holder = jsBridgeListener;
        this.webView = webView;
        this.url = str;
        this.isMainFrame = z;
    }

    @Override
    public final void run() {
        JsBridgeListener jsBridgeListener = this.holder;
        Tracker tracker = jsBridgeListener.bridge;
        if (tracker.enabled) {
            List list = tracker.urlPrefixes;
            boolean z = this.isMainFrame;
            WebView webView = this.webView;
            String str = this.url;
            if (list == null || list.isEmpty()) {
                ThreadUtils.postToMain(new WebPageLoadTask(jsBridgeListener, webView, str, z));
                return;
            }
            for (String str2 : (List<String>) tracker.urlPrefixes) {
                if (str.startsWith(str2)) {
                    ThreadUtils.postToMain(new WebPageLoadTask(jsBridgeListener, webView, str, z));
                    return;
                }
            }
        }
    }
}
