package app.gateway;

/** Builder of the gateway protocol message ErrorResponse. */
public final class ErrorResponseBuilder extends com.google.protobuf.h0<ErrorResponse, ErrorResponseBuilder> {
    /**
     * Given the message's default instance, as the shown messages do for theirs.
     */
    public ErrorResponseBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
