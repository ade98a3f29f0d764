package app.webview.events;

/**
 * Why a web view client error was reported.
 */
public enum ErrorReason {
    /**
     * The only reason: the web view's render process went away.
     */
    REASON_WEBVIEW_RENDER_PROCESS_GONE
}
