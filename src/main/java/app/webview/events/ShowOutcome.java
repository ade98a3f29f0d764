/*
 * Three outcomes: completed, skipped or error.
 */
package app.webview.events;

public enum ShowOutcome {
    COMPLETED,
    SKIPPED,
    ERROR
}
