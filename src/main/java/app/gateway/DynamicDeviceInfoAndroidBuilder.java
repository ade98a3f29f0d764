/*
 * Builder for Android dynamic device info; its constructor hands the given default message
 * instance to the superclass, which is extended without type arguments.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo$AndroidOrBuilder;

public final class DynamicDeviceInfoAndroidBuilder extends com.google.protobuf.h0 implements
    DynamicDeviceInfoOuterClass$DynamicDeviceInfo$AndroidOrBuilder {
  public DynamicDeviceInfoAndroidBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
