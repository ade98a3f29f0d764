package app.bridge.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxSize entries, dropping the least recently used one first.
 */
public final class BoundedCache extends LinkedHashMap {
    public final int maxSize;

    public BoundedCache(int maxSize) {
        // Access order is true, so each get moves its entry to the newest end.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // At most one eldest entry is dropped per insert. For example, with maxSize 2: put a, put
        // b, get a, put c drops b.
        return size() > this.maxSize;
    }
}
