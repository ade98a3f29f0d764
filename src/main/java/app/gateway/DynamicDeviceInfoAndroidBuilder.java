package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo$AndroidOrBuilder;

public final class DynamicDeviceInfoAndroidBuilder extends GeneratedMessageLite$Builder implements
    DynamicDeviceInfoOuterClass$DynamicDeviceInfo$AndroidOrBuilder {
  public DynamicDeviceInfoAndroidBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
