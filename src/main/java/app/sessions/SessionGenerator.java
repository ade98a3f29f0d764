/*
 * Creates the details of a new session from a random UUID and the current time. When a previous
 * session is given, the new one is linked to it.
 */
package app.sessions;

import com.google.firebase.sessions.TimeProvider;
import com.google.firebase.sessions.UuidGenerator;

import java.util.Locale;

public final class SessionGenerator {

    public final TimeProvider timeProvider;

    public final UuidGenerator uuidGenerator;

    public SessionGenerator(TimeProvider timeProvider, UuidGenerator uuidGenerator) {
        timeProvider.getClass();
        uuidGenerator.getClass();
        this.timeProvider = timeProvider;
        this.uuidGenerator = uuidGenerator;
    }

    public final SessionDetails createSession(SessionDetails previousSessionInfo) {
        String uuid = uuidGenerator.next().toString();
        uuid.getClass();
        // A session id is the UUID with its dashes removed and lowercased; for example,
        // 123E4567-E89B-... becomes 123e4567e89b.... Locale.ROOT keeps the lowercasing independent
        // of the device language.
        String sessionId = kotlin.text.StringsKt.replace(uuid, "-", "", false).toLowerCase(Locale.ROOT);
        sessionId.getClass();
        // The first session id is carried over from the previous session, or is this session's own
        // id when there is none. The index is the previous one plus one, so a chain counts 0, 1,
        // 2.
        String firstSessionId = previousSessionInfo == null ? null : previousSessionInfo.firstSessionId;
        if (firstSessionId == null) {
            firstSessionId = sessionId;
        }
        int sessionIndex = 0;
        if (previousSessionInfo != null) {
            sessionIndex = previousSessionInfo.sessionIndex + 1;
        }
        long timestamp = timeProvider.a().b;
        return new SessionDetails(sessionId, firstSessionId, sessionIndex, timestamp);
    }
}
