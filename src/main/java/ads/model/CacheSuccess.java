/*
 * Successful cache result pairing a cached file with the source it came from; two results are
 * equal only when both match.
 */
package ads.model;

public final class CacheSuccess extends CacheResult {

    public final CachedFile cachedFile;

    public final CacheSource source;

    public CacheSuccess(CachedFile cachedFile, CacheSource source) {
        this.cachedFile = cachedFile;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields must be non-null, since equals and hashCode call methods on them.
        return (obj instanceof CacheSuccess) && this.cachedFile.equals(((CacheSuccess) obj).cachedFile) && this.source == ((CacheSuccess) obj).source;
    }

    public final int hashCode() {
        // Hash is cachedFile.hashCode() * 31 + source.hashCode().
        return this.source.hashCode() + (this.cachedFile.hashCode() * 31);
    }

    public final String toString() {
        return "Success(cachedFile=" + this.cachedFile + ", source=" + this.source + ")";
    }
}
