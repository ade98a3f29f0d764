package app.gateway;

/** Builder of the gateway protocol message DeveloperConsentOptions. */
public final class ConsumeResultMapper extends com.google.protobuf.h0<DeveloperConsentOptions, ConsumeResultMapper> {
    /**
     * Built from the DeveloperConsentOptions default instance; declares no setters of its own.
     */
    public ConsumeResultMapper(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
