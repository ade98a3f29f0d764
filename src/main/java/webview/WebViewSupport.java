package webview;

/**
 * The load state of the WebView provider, which the WebKit feature checks read first; it stays
 * unset (0) until a provider is loaded.
 */
public final class WebViewSupport {
    /**
     * Static and unsynchronized, so a write on one thread is not guaranteed to be seen on another.
     */
    public static int loadState;

    private WebViewSupport() {
    }
}
