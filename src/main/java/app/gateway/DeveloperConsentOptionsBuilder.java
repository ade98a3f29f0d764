package app.gateway;

/** Builder of the gateway protocol message DeveloperConsentOptions. */
public final class DeveloperConsentOptionsBuilder extends com.google.protobuf.h0<DeveloperConsentOptions, DeveloperConsentOptionsBuilder> {
    public DeveloperConsentOptionsBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
