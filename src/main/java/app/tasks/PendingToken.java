/*
 * Holds a single mutable token string in a public field.
 */
package app.tasks;

public final class PendingToken {
    public String token;
}
