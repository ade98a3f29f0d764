package ads.recovery;

/**
 * Applies the gateway's web-view settings at initialization; GatewayInitializationHandler does that
 * work inline (WebView.setWebContentsDebuggingEnabled) and reads no member of it.
 */
public final class InitializationStateHandler {
}
