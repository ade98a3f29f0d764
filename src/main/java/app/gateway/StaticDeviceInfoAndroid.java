package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo$AndroidOrBuilder;

/** Builder for the Android part of the static device info message. */
public final class StaticDeviceInfoAndroid extends com.google.protobuf.h0
    implements StaticDeviceInfoOuterClass$StaticDeviceInfo$AndroidOrBuilder {
  public StaticDeviceInfoAndroid(GeneratedMessageLite builder) {
    super(builder);
  }
}
