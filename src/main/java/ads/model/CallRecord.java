/*
 * Records whether an item was served from cache and its size in bytes; toString labels it
 * CachedAsset.
 */
package ads.model;

public final class CallRecord {
    public final boolean fromCache;
    public final long sizeBytes;

    public CallRecord(boolean fromCache, long sizeBytes) {
        this.fromCache = fromCache;
        this.sizeBytes = sizeBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallRecord)) {
            return false;
        }
        CallRecord callRecord = (CallRecord) obj;
        return this.fromCache == callRecord.fromCache && this.sizeBytes == callRecord.sizeBytes;
    }

    public final int hashCode() {
        // Hash is Boolean.hashCode(fromCache) * 31 + Long.hashCode(sizeBytes); for true and 100
        // bytes that is 1231 * 31 + 100 = 38261.
        return Long.hashCode(this.sizeBytes) + (Boolean.hashCode(this.fromCache) * 31);
    }

    public final String toString() {
        return new StringBuilder("CachedAsset(fromCache=").append(this.fromCache).append(", sizeBytes=").append(this.sizeBytes).append(')').toString();
    }
}
