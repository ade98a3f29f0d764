package app.ads;

/**
 * The callbacks an ad unit's script handler (AdEventHandler) is given: the ad unit's storage backend
 * (RequestQueue.storage) provides them.
 */
public interface CallbackSet {
}
