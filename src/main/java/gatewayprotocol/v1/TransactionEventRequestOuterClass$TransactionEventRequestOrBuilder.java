package gatewayprotocol.v1;

/** Read side of the gateway protocol message TransactionEventRequest (package gatewayprotocol.v1). */
public interface TransactionEventRequestOuterClass$TransactionEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
