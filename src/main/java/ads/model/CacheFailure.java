package ads.model;

public final class CacheFailure extends CacheResult {

    public final CachedFile cachedFile;

    public final CacheErrorSource source;

    /**
     * cachedFile must not be null, because equals and hashCode dereference it.
     */
    public CacheFailure(CachedFile cachedFile, CacheErrorSource source) {
        this.cachedFile = cachedFile;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the files are equal and both come from the same source constant.
        return (obj instanceof CacheFailure) && this.cachedFile.equals(((CacheFailure) obj).cachedFile) && this.source == ((CacheFailure) obj).source;
    }

    public final int hashCode() {
        return this.source.hashCode() + (this.cachedFile.hashCode() * 31);
    }

    public final String toString() {
        return "Success(cachedFile=" + this.cachedFile + ", source=" + this.source + ")";
    }
}
