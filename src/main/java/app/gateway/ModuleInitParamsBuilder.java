/*
 * Builder for ModuleInitParams, created from its default instance by ModuleInitParams.newBuilder
 * and by case 4 of its dispatch; the constructor only forwards that instance.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.ModuleInitParamsOuterClass$ModuleInitParamsOrBuilder;

public final class ModuleInitParamsBuilder extends com.google.protobuf.h0<ModuleInitParams, ModuleInitParamsBuilder> implements ModuleInitParamsOuterClass$ModuleInitParamsOrBuilder {
    public ModuleInitParamsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
