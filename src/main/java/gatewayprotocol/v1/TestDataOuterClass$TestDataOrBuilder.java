package gatewayprotocol.v1;

/** Read side of the gateway protocol message TestData (package gatewayprotocol.v1). */
public interface TestDataOuterClass$TestDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
