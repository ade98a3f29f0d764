package app.gateway;

/** Builder of the gateway protocol message GetTokenEventRequest. */
public final class GetTokenEventRequestBuilder extends com.google.protobuf.h0 {
    /**
     * Receives the default instance of GetTokenEventRequest, as the other builders here do.
     */
    public GetTokenEventRequestBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
