package app.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AdWebViewClient extends WebViewClient {
   public String originalUrl;
   public final WebViewListenerHub hub;
   public boolean loading = false;
   public boolean finished = false;

   public AdWebViewClient(WebViewListenerHub hub) {
      this.hub = hub;
      this.originalUrl = null;
   }

   public final void onPageFinished(WebView view, String url) {
      this.hub.b(view);
      this.loading = false;
      this.finished = true;
      if(this.originalUrl == null) {
         this.originalUrl = view.getOriginalUrl();
      }

   }

   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      this.hub.b(view);
      this.loading = true;
   }

   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
   }

   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      WebViewListenerHub hub = this.hub;
      String prefix = hub.urlPrefix;
      if(url.startsWith(prefix)) {
         this.originalUrl = view.getOriginalUrl();
         hub.c(view, prefix, url.substring(prefix.length()));
         return true;
      } else {
         if(this.originalUrl == null) {
            this.originalUrl = view.getOriginalUrl();
         }

         // true while a page is loading or when the original url has changed
         boolean changed;
         if(this.loading && this.finished) {
            changed = true;
         } else if(view.getOriginalUrl() != null && this.originalUrl != null && !view.getOriginalUrl().equals(this.originalUrl)) {
            changed = true;
         } else {
            changed = false;
         }

         hub.a(view, url, changed);
         this.finished = true;
         this.loading = false;
         return false;
      }
   }
}
