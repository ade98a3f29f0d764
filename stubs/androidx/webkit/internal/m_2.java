// Stand-in for an obfuscated internal class of AndroidX WebKit (androidx.webkit is not served here):
// the factory of the WebView provider's support-library glue. No provider here offers that glue, so
// it reports no features and refuses the glue's objects, as AndroidX does for a WebView APK without it.
package androidx.webkit.internal;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    public String[] r() {
        return new String[0];
    }

    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("no WebView provider glue here");
    }

    public InvocationHandler createWebView(WebView webView) {
        throw new UnsupportedOperationException("no WebView provider glue here");
    }
}
