// Stand-in for the social SDK's crash shield (outside code): a feature that throws once is marked
// and skipped from then on.
package crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashHandler {
    public static final Set crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    private CrashHandler() {
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        if (owner != null) {
            crashingObjects.add(owner);
        }
    }
}
