/*
 * Stateless load result; callers use the one shared INSTANCE.
 */
package app.webview.events;

public final class Idle extends LoadResult {
    public static final Idle INSTANCE = new Idle();
}
