package gatewayprotocol.v1;

/** Read side of the gateway protocol message InstallReferrer (package gatewayprotocol.v1). */
public interface InitializationRequestOuterClass$InstallReferrerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
