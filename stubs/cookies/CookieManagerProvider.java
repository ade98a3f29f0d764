// Stand-in for Google Mobile Ads' guarded CookieManager access (outside code, renamed): null when the WebView
// provider cannot give one.
package cookies;

import android.webkit.CookieManager;

public final class CookieManagerProvider {
    private CookieManagerProvider() {
    }

    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
