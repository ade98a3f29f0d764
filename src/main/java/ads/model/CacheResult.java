package ads.model;

/**
 * The outcome of caching one asset: a success carries the file and where it came from.
 */
public abstract class CacheResult {
}
