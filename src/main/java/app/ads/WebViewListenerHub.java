package app.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u26b;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class WebViewListenerHub implements u26b {
    public static final WeakHashMap clientCache;
    public final HashSet<u26b> listeners = new HashSet<>();
    public final String adId;
    public final WebViewHolder webViewState;
    public static final String urlPrefix;

    static {
        urlPrefix = StringFog.decrypt("", "");
        clientCache = new WeakHashMap<>();
    }

    public WebViewListenerHub(final WebView webView, final String adToken) {
        adId = adToken;
        webViewState = new WebViewHolder(webView);
        attachClient();

        new WebViewChromeHandler(this);
        WebView target = webViewState.viewRef.get();
        if (target != null) {
            try {
                WebClientFactory.createWebChromeClient(target);
            } catch (Exception ex) {
                ArgUtils.logException(WebViewHolder.TAG,
                        StringFog.decrypt(
                                "",
                                ""
                        ), ex, false);
            }
        }
    }

    @Override
    public final void a(final WebView view, final String url, final boolean wasReload) {
        for (u26b listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.a(view, url, wasReload);
            }
        }
    }

    @Override
    public final void b(final WebView view) {
        for (u26b listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.b(view);
            }
        }
    }

    @Override
    public final void c(WebView view, String code, String description) {
        for (u26b listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.c(view, code, description);
            }
        }
    }

    @Override
    public final void d(WebView view, String resource) {
        for (u26b listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.d(view, resource);
            }
        }
    }

    public final void attachClient() {
        AdWebViewClient adClient = new AdWebViewClient(this);
        WebViewHolder holder = webViewState;
        WebView target = holder.viewRef.get();

        if (target != null) {
            try {
                WebViewClient existingClient = WebClientFactory.createWebViewClient(target);
                DelegatingWebViewClient wrapped = new DelegatingWebViewClient(existingClient, adClient);
                holder.sharedRef = new WeakReference<>(wrapped);
                target.setWebViewClient(wrapped);
                holder.attached = true;
                return;
            } catch (Exception e) {
                ArgUtils.logException(WebViewHolder.TAG,
                        StringFog.decrypt(
                                "",
                                ""
                        ), e, false);
            }
        }

        holder.attached = false;
    }
}
