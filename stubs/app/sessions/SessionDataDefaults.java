// Stand-in for Firebase Sessions' session data serializer (renamed, merged into app.sessions): the session generator
// that makes the default session data.
package app.sessions;

public class SessionDataDefaults {
    public final SessionGenerator sessionGenerator;

    public SessionDataDefaults(SessionGenerator sessionGenerator) {
        this.sessionGenerator = sessionGenerator;
    }
}
