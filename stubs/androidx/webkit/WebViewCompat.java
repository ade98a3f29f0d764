// Stand-in for AndroidX WebKit's WebViewCompat (androidx.webkit is not served here): only its listener
// of messages that a page posts, with the project's message and reply-proxy types.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

public final class WebViewCompat {
    private WebViewCompat() {
    }

    public interface WebMessageListener {
        void onPostMessage(WebView view, webview.MessagePayload message, Uri sourceOrigin, boolean isMainFrame,
                webview.ReplyProxy replyProxy);
    }
}
