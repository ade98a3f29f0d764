package gatewayprotocol.v1;

/** Read side of the gateway protocol message Placement (package gatewayprotocol.v1). */
public interface InitializationResponseOuterClass$PlacementOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
