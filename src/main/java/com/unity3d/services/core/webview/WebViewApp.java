package com.unity3d.services.core.webview;

/**
 * The web view application that the native side talks to; one is current at a time.
 */
public class WebViewApp {
    /**
     * volatile, so an app set on one thread is seen by getCurrentApp on any other.
     */
    private static volatile WebViewApp currentApp;

    public static WebViewApp getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(WebViewApp app) {
        currentApp = app;
    }
}
