// Stand-in for Firebase Sessions' shared session repository (renamed, merged into app.sessions): the latest session
// data, whether the first update is still to come, the hook for it, and the session update, which completes at once.
package app.sessions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SessionDataStore {
    public SessionUpdate sessionData;
    public boolean firstUpdate = true;

    public void handleFirstUpdate() {
    }

    public static Object updateSession(SessionDataStore store, String sessionId, UpdatePriority priority, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
