/*
 * Builder for the DeviceInfo message of the initialization request; the superclass generics bind
 * it to DeviceInfo, and the constructor only forwards the message instance.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.InitializationRequestOuterClass$InitializationDeviceInfoOrBuilder;

public final class InitializationDeviceInfoBuilder extends com.google.protobuf.h0<DeviceInfo, InitializationDeviceInfoBuilder> implements InitializationRequestOuterClass$InitializationDeviceInfoOrBuilder {
    public InitializationDeviceInfoBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
