// Stand-in for Firebase Sessions' session event (renamed, merged into app.sessions): no members
// are called on it.
package app.sessions;

public class SessionEventData {
}
