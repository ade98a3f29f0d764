package app.gateway;

/** Builder of the gateway protocol message TransactionData. */
public final class TransactionDataBuilder extends com.google.protobuf.h0<TransactionData, TransactionDataBuilder> {
    /**
     * TransactionData's runtime hook calls this with its DEFAULT_INSTANCE.
     */
    public TransactionDataBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
