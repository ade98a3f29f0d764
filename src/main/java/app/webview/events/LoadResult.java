package app.webview.events;

/**
 * The outcome of loading an ad's web view: idle, or a failure with its message and code.
 */
public abstract class LoadResult {
}
