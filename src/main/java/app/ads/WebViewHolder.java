package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WebViewHolder {

    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Weak reference so the holder does not keep the WebView alive.
     */
    public final WeakReference<WebView> viewRef;
    public WeakReference sharedRef;
    public boolean attached;

    public WebViewHolder(WebView view) {
        viewRef = new WeakReference<>(view);
    }

}
