package ads.model;

/**
 * The outcome of caching one asset: a failure carries the file and where the failure came from.
 */
public abstract class CacheResult {
}
