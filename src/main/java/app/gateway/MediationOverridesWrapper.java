package app.gateway;

/** Builder of the gateway protocol message MediationOverrides. */
public final class MediationOverridesWrapper extends com.google.protobuf.h0 {
    /**
     * Takes the message's default instance, as each message's builder does.
     */
    public MediationOverridesWrapper(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
