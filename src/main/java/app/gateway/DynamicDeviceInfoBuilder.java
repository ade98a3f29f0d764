/*
 * Builder for DynamicDeviceInfo messages that declares no setters; its constructor only hands the
 * given instance to the h0 base.
 */
package app.gateway;

import gatewayprotocol.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfoOrBuilder;

public final class DynamicDeviceInfoBuilder extends com.google.protobuf.h0<DynamicDeviceInfo, DynamicDeviceInfoBuilder> implements
        DynamicDeviceInfoOuterClass$DynamicDeviceInfoOrBuilder {

    public DynamicDeviceInfoBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }
}
