package app.gateway;

/** Builder of the gateway protocol message AdViewerResponse. */
public final class AdViewerResponseBuilder extends com.google.protobuf.h0 {
    /**
     * Declares no type parameters or setters; only inherited methods apply.
     */
    public AdViewerResponseBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
