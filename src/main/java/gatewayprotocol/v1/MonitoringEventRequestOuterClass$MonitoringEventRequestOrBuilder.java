package gatewayprotocol.v1;

/** Read side of the gateway protocol message MonitoringEventRequest (package gatewayprotocol.v1). */
public interface MonitoringEventRequestOuterClass$MonitoringEventRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
