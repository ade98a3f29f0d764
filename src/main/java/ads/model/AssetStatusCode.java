package ads.model;

/**
 * Why caching an asset failed, as an OperationFailure carries it. Its readers use only the name;
 * the constants are the ones the cache repository (ads.runtime.CacheRepositoryImpl) gives.
 */
public enum AssetStatusCode {
    /**
     * Readers use name(), so renaming a constant changes the error text they report.
     */
    FILE_NOT_FOUND,
    NETWORK_ERROR
}
