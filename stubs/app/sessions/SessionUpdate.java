// Stand-in for Firebase Sessions' session data (renamed, merged into app.sessions): the current session (sessionDetails),
// when the app went to the background and the data of its processes.
package app.sessions;

public class SessionUpdate {
    public final SessionDetails sessionDetails;
    public final Object backgroundTime;
    public final Object processDataMap;

    public SessionUpdate(SessionDetails sessionDetails, Object backgroundTime, Object processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }
}
