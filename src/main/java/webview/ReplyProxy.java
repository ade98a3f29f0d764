package webview;

/**
 * The app's handle on the proxy through which a web page's JavaScript is answered; the WebKit
 * adapters wrap the provider's side of it.
 */
public abstract class ReplyProxy {
}
