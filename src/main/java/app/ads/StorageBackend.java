package app.ads;

/**
 * An ad unit's storage backend (RequestQueue.storage, CacheStore.storage): what the ad unit's script handler is
 * given as its callbacks, for the script calls that the script's own functions do not define.
 */
public interface StorageBackend extends CallbackSet {
}
