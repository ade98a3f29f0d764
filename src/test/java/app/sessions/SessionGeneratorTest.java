package app.sessions;

import static org.junit.Assert.assertEquals;

import com.google.firebase.sessions.Time;

import java.util.UUID;

import org.junit.Test;

public class SessionGeneratorTest {

    @Test
    public void sessionsChainFromTheFirstWithARisingIndex() {
        UUID[] ids = {UUID.fromString("0A1B2C3D-0000-4000-8000-00000000000A"),
                UUID.fromString("0A1B2C3D-0000-4000-8000-00000000000B")};
        int[] next = {0};
        SessionGenerator generator = new SessionGenerator(() -> new Time(1_000_000L), () -> ids[next[0]++]);

        SessionDetails first = generator.createSession(null);
        assertEquals("0a1b2c3d00004000800000000000000a", first.sessionId);
        assertEquals(first.sessionId, first.firstSessionId);
        assertEquals(0, first.sessionIndex);
        assertEquals(1_000_000L, first.sessionStartTimestampUs);

        SessionDetails second = generator.createSession(first);
        assertEquals("0a1b2c3d00004000800000000000000b", second.sessionId);
        assertEquals(first.sessionId, second.firstSessionId);
        assertEquals(1, second.sessionIndex);
    }
}
