package app.gateway;

/** Builder of the gateway protocol message RetryPolicy. */
public final class RetryPolicyBuilder extends com.google.protobuf.h0<RetryPolicy, RetryPolicyBuilder> {
    /**
     * RetryPolicy.o creates this with its default instance; no setters.
     */
    public RetryPolicyBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
