package app.ads;

/**
 * The event tracker's session state (EventTracker.state): the lock its session refreshes are made under.
 */
public final class SessionState {
}
