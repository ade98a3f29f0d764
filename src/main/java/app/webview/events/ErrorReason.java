package app.webview.events;

/**
 * Why a web view client error was reported.
 */
public enum ErrorReason {
    REASON_WEBVIEW_RENDER_PROCESS_GONE,
    /** A request of the page failed: no answer, or a network or load error. */
    REASON_WEBVIEW_ERROR_RECEIVED,
    /** A request of the page was answered with an HTTP error status. */
    REASON_WEBVIEW_HTTP_ERROR_RECEIVED
}
