package session;

/**
 * The session value that SuspendBlockRunner's variant 12 hands back whole; no caller reads a member
 * of it.
 */
public final class SessionData {
}
