package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.MonitoringEventRequestOuterClass$MonitoringEventRequestOrBuilder;

public final class MonitoringEventRequest extends com.google.protobuf.j0_2 implements
    MonitoringEventRequestOuterClass$MonitoringEventRequestOrBuilder {

  private static final MonitoringEventRequest DEFAULT_INSTANCE;
  public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 2;
  public static final int MONITORING_EVENT_FIELD_NUMBER = 3;
  private static volatile Parser<MonitoringEventRequest> PARSER = null;
  public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 1;
  private int bitField0_;
  private MonitoringEvent monitoringEvent_;
  private DynamicDeviceInfo dynamicDeviceInfo_;
  private StaticDeviceInfo staticDeviceInfo_;

  public static MonitoringEventRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
  }

  // Dispatches the generated-message operations by the ordinal of the requested method.
  @Override
  public final Object o(int i) {
    switch (i) {
      case 5:
        return DEFAULT_INSTANCE;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "staticDeviceInfo_", "dynamicDeviceInfo_", "monitoringEvent_"});
      case 3:
        return new MonitoringEventRequest();
      case 4:
        return new SharedMessageBuilder(DEFAULT_INSTANCE);
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 6:
        if (PARSER == null) {
          synchronized (MonitoringEventRequest.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        ErrorReporter.report();
        return null;
    }
  }

  static {
    MonitoringEventRequest monitoringEventRequest = new MonitoringEventRequest();
    DEFAULT_INSTANCE = monitoringEventRequest;
    GeneratedMessageLite.registerDefaultInstance(MonitoringEventRequest.class, monitoringEventRequest);
  }
}
