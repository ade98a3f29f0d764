package gatewayprotocol.v1;

/** Read side of the gateway protocol message Module (package gatewayprotocol.v1). */
public interface ModuleOuterClass$ModuleOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
