package app.ads;

/**
 * The holder that the init task hands the network registry as its queue (kind 20): it keeps the init task
 * (ServiceHolder), through which the registry's reporter reaches the SDK's event tracker.
 */
public final class ServiceLocator {
    /**
     * Callers check this tag before casting rawData; 20 marks the init-task holder.
     */
    public final int kind;
    public final Object rawData;

    /**
     * The argument order is rawData then kind, the reverse of the field order.
     */
    public ServiceLocator(Object rawData, int kind) {
        this.kind = kind;
        this.rawData = rawData;
    }
}
