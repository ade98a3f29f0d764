package policy;

/**
 * How a gateway request may be sent: ttl is how long, in milliseconds, a built request stays
 * valid to send.
 */
public final class RequestPolicy {
    /**
     * In milliseconds; for example, 30000 keeps a built request valid to send for 30 s.
     */
    public final long ttl;

    public RequestPolicy(long ttl) {
        this.ttl = ttl;
    }
}
