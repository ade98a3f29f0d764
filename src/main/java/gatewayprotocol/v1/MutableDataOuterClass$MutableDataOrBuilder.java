package gatewayprotocol.v1;

/** Read side of the gateway protocol message MutableData (package gatewayprotocol.v1). */
public interface MutableDataOuterClass$MutableDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
