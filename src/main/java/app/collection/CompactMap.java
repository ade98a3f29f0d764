package app.collection;

import androidx.collection.ArrayMap;

/**
 * The small map that the SDK keeps its pending requests and timestamps in: androidx's array map under the name its
 * callers import.
 */
public class CompactMap extends ArrayMap<Object, Object> {
    public CompactMap() {
        super();
    }

    /**
     * capacity presizes the backing arrays; it is not a size limit.
     */
    public CompactMap(int capacity) {
        super(capacity);
    }
}
