package app.ads;

import android.webkit.WebView;

public final class WebViewInfo extends Tracker {
    @Override
    public final Object extract(WebView webView) {
        return ActivityResolver.resolve(webView);
    }
}
