package gatewayprotocol.v1;

/** Read side of the gateway protocol message NetworkCapabilityTransports (package gatewayprotocol.v1). */
public interface NetworkCapabilityTransportsOuterClass$NetworkCapabilityTransportsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
