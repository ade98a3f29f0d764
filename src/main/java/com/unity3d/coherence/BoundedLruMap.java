package com.unity3d.coherence;

import java.util.LinkedHashMap;
import java.util.Map;

/** Access-ordered LRU map holding at most {@code maxSize} entries; the eldest entry is evicted on insert. */
public final class BoundedLruMap extends LinkedHashMap {
    /**
     * Cap on entries; a value of zero or less evicts every insert right away.
     */
    public final int maxSize;

    public BoundedLruMap(int maxSize) {
        // Access order makes get() refresh recency, so eviction drops the least recently used
        // entry, not the oldest inserted.
        super(64, 0.75f, true); // true = access-ordered
        this.maxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Runs after each put; the map grows to at most maxSize plus one, then the eldest is
        // removed.
        return size() > maxSize;
    }
}
