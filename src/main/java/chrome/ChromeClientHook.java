package chrome;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.listeners.u14f1;
import com.ironsource.adqualitysdk.sdk.listeners.u14f4;

import app.ads.FieldBinding;

/**
 * The test that the web-client search (app.ads.WebClientFactory) puts to each field it finds: kind 26 takes a
 * web-view client, kind 27 a chrome client.
 */
public final class ChromeClientHook implements u14f1 {
    public final int kind;

    public ChromeClientHook(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean n(u14f4 params) {
        Object value = ((FieldBinding) params).getValue();
        // Any kind other than 26 tests for a chrome client. A null value fails both tests.
        return kind == 26 ? value instanceof WebViewClient : value instanceof WebChromeClient;
    }
}
