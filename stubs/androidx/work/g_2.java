// Stand-in for an obfuscated class filed under androidx.work (no served WorkManager holds it under this name): the
// input or output data of a work request; a copy has its own values.
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public final Map<String, Object> a;

    public g_2() {
        this.a = new HashMap<>();
    }

    public g_2(g_2 other) {
        this.a = new HashMap<>(other.a);
    }
}
