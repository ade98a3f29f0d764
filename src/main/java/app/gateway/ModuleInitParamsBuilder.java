package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.ModuleInitParamsOuterClass$ModuleInitParamsOrBuilder;

public final class ModuleInitParamsBuilder extends GeneratedMessageLite.Builder implements ModuleInitParamsOuterClass$ModuleInitParamsOrBuilder {
    public ModuleInitParamsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
