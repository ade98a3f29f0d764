/*
 * Priority tags for session updates; the flow handler passes GENERAL when it stores an update.
 */
package app.sessions;

public enum UpdatePriority {
    GENERAL,
    FALLBACK;
}
