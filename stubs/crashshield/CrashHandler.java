// Stand-in for the Facebook SDK's crash shield (outside code): objects that crashed before are skipped, and a
// throwable is recorded instead of thrown.
package crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashHandler {
    public static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashHandler() {
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        crashingObjects.add(owner);
    }
}
