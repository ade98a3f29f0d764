package app.ads;

/**
 * A holder that the bridge hands a script; {@link #kind} names its role (13: the pool of BridgeFunctions.createPool).
 */
public final class EitherDeliveryTask {
    /**
     * Set once at construction; the class carries no other state.
     */
    public final int kind;

    public EitherDeliveryTask(int kind) {
        this.kind = kind;
    }
}
