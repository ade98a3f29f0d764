package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdRevenueData (package gatewayprotocol.v1). */
public interface AdRevenueEventRequestOuterClass$AdRevenueDataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
