package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u698;
import com.unity3d.services.core.webview.WebViewApp;

public final class WrappedWebViewApp extends WebViewApp implements u698 {
    public final WebViewApp webViewApp;

    public WrappedWebViewApp(final WebViewApp webViewApp) {
        this.webViewApp = webViewApp;
    }

    @Override
    public final Object k() {
        return webViewApp;
    }
}
