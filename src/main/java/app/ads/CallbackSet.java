package app.ads;

/**
 * The callbacks an ad unit's script handler (AdEventHandler) is given: the ad unit's storage backend
 * (RequestQueue.storage) provides them.
 */
public interface CallbackSet {
    /** Runs a script call that the script's own functions do not define, with its arguments, options and scope. */
    Object request(AdEventHandler handler, String name, java.util.ArrayList args, com.ironsource.ci options, ScopeContext scope);
}
