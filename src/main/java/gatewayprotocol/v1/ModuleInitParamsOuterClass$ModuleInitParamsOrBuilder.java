package gatewayprotocol.v1;

/** Read side of the gateway protocol message ModuleInitParams (package gatewayprotocol.v1). */
public interface ModuleInitParamsOuterClass$ModuleInitParamsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
