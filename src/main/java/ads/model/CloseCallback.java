package ads.model;

/**
 * The outcome of the mediation network SDK's initialization that network.bridge.NetworkBridge keeps
 * as its init result: the error of a failed init in {@link #initError}, null after a successful one.
 */
public final class CloseCallback {
    public final Object initError;

    /**
     * A null initError marks a successful init, so a failed init must pass a non-null error.
     */
    public CloseCallback(Object initError) {
        this.initError = initError;
    }
}
