package ads.model;

/**
 * Origin of a cache error; CacheFailure.equals compares it by identity.
 */
public enum CacheErrorSource {
    LOCAL,
    REMOTE;

}
