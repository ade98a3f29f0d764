package app.gateway;

/** Builder of the gateway protocol message RequestUrlOverride. */
public final class RequestUrlOverrideBuilder extends com.google.protobuf.h0 {
    /**
     * Only hands the default instance to h0; declares no setters.
     */
    public RequestUrlOverrideBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
