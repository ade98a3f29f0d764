package gatewayprotocol.v1;

/** Read side of the gateway protocol message UniversalRequest.SharedData (package gatewayprotocol.v1). */
public interface UniversalRequestOuterClass$UniversalRequest$SharedDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
