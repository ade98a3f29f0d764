// Stand-in for the Facebook SDK's crash shield (outside code, not served; its caller files it under shield): the
// objects that crashed before (blocked) and the sink of a crash (report), which only remembers the object.
package shield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    public static final Set<Object> blocked = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static void report(Object object, Throwable error) {
        blocked.add(object);
    }
}
