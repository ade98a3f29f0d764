/*
 * Immutable result of AssetCacheTracker.snapshot, where each field is null when the tracker had no
 * data for it, for example cacheHit when no call started or cachedAssetSizeBytes when no size was
 * reported.
 */
package ads.model

class CacheSnapshot(
    val cacheHit: Boolean?,
    val cachedAssetSizeBytes: Long?,
    val cachingTimeMs: Long?,
    val mandatoryFilesRequested: Int?,
    val mandatoryFilesCached: Int?,
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheSnapshot) return false

        if (cacheHit != other.cacheHit) return false
        if (cachedAssetSizeBytes != other.cachedAssetSizeBytes) return false
        if (cachingTimeMs != other.cachingTimeMs) return false
        if (mandatoryFilesRequested != other.mandatoryFilesRequested) return false
        if (mandatoryFilesCached != other.mandatoryFilesCached) return false

        return true
    }

    /**
     * Null fields contribute 0, so a snapshot with all five fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = cacheHit?.hashCode() ?: 0
        result = 31 * result + (cachedAssetSizeBytes?.hashCode() ?: 0)
        result = 31 * result + (cachingTimeMs?.hashCode() ?: 0)
        result = 31 * result + (mandatoryFilesRequested?.hashCode() ?: 0)
        result = 31 * result + (mandatoryFilesCached?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints with the prefix Snapshot rather than the class name.
        return "Snapshot(cacheHit=$cacheHit, cachedAssetSizeBytes=$cachedAssetSizeBytes, cachingTimeMs=$cachingTimeMs, mandatoryFilesRequested=$mandatoryFilesRequested, mandatoryFilesCached=$mandatoryFilesCached)"
    }
}
