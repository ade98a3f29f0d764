package gatewayprotocol.v1;

/** Read side of the gateway protocol message AdRevenueEventRequest (package gatewayprotocol.v1). */
public interface AdRevenueEventRequestOuterClass$AdRevenueEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
