package ads.model;

/**
 * Origin of a cache result; CacheSuccess.equals compares it by identity.
 */
public enum CacheSource {
    LOCAL,
    REMOTE;

}
