// Stand-in for the Open Measurement SDK's internal registry of ad sessions (outside library, renamed; no served
// library holds it under this name).
package omidinternal;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry INSTANCE = new SessionRegistry();

    public final ArrayList<Object> allSessions = new ArrayList<>();
    public final ArrayList<Object> activeSessions = new ArrayList<>();
}
