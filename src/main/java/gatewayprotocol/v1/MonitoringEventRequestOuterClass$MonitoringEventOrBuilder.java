package gatewayprotocol.v1;

/** Read side of the gateway protocol message MonitoringEvent (package gatewayprotocol.v1). */
public interface MonitoringEventRequestOuterClass$MonitoringEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
