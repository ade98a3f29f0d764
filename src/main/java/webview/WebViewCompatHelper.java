/*
 * Calls WebView features through WebViewProviderBoundaryInterface after a guard check. Each public
 * entry tests its guard and throws the exception built by k_2.a() when it fails, before touching
 * the WebView.
 */
package webview;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.h;
import androidx.webkit.internal.k_2;
import androidx.webkit.internal.m_2;

import com.facebook.ads.internal.dynamicloading.g_2;
import com.ironsource.wa_2;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompatHelper {
    public static final int UNSET = 0;

    public static wa_2 createWebViewWrapper(WebView webView) {
        return new wa_2(m_2.a.createWebView(webView), 2);
    }

    public static void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebViewCompat.WebMessageListener listener) {
        if (!k_2.f.c()) {
            throw k_2.a();
        }
        // Wraps the WebView so its provider object, cast to WebViewProviderBoundaryInterface,
        // receives the listener.
        wa_2 wrapper = createWebViewWrapper(webView);
        // Sized by the set; an empty set gives an empty array.
        String[] rules = allowedOriginRules.toArray(new String[0]);
        ((WebViewProviderBoundaryInterface) wrapper.d).addWebMessageListener(jsObjectName, rules, new g_2(new h(listener, 0), 2));
    }

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static String getVariationsHeader() {
        // Uses a separate guard from addWebMessageListener.
        if (!k_2.h.c()) {
            throw k_2.a();
        }
        return m_2.a.getStatics().getVariationsHeader();
    }
}
