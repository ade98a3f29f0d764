package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder;

public final class StaticDeviceInfoBuilder extends com.google.protobuf.h0 implements StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder {
    public StaticDeviceInfoBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
