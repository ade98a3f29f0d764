package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder;

public final class StaticDeviceInfoBuilder extends GeneratedMessageLite.Builder implements StaticDeviceInfoOuterClass$StaticDeviceInfoOrBuilder {
    public StaticDeviceInfoBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
