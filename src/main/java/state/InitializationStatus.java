package state;

/**
 * Where the SDK's initialization stands, as InitializationTracker keeps it.
 */
public enum InitializationStatus {
    /**
     * The state starts here, and INITIALIZED_FAILED is the only other value.
     */
    NOT_INITIALIZED,
    INITIALIZED_FAILED
}
