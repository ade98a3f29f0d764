// Stand-in for n2.a_2, the Facebook SDK's crash shield under its obfuscated name (outside code, not served): the set
// of objects that failed (a) and the recording of a failure (a), which adds the object to that set.
package n2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set<Object> a = Collections.synchronizedSet(new HashSet<>());

    private a_2() {
    }

    public static void a(Object failed, Throwable error) {
        a.add(failed);
    }
}
